/*
 * Builds one question page from its arguments: number, text, three answer radio buttons, and an
 * image fetched by name when "imagen" is not empty. Tapping the image opens AmpliarFoto. Choosing
 * an answer stores its tag in Main.testState at this page's position and, with instant correction
 * on, colours the options. A double tap on the question text fades Main's static bars out or back
 * in.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.apache.http.Header;

import synovel.testconducir.AmpliarFoto;
import synovel.testconducir.Main;
import synovel.testconducir.R;

/**
 * One question of the test: its text, image and three answers; the chosen answer goes to
 * Main.testState.
 */
public class QuestionFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * The three option ids, walked in order when colouring; their tags are the answer letters that
     * testState stores.
     */
    private static final int[] ANSWER_IDS = {R.id.resA, R.id.resB, R.id.resC};

    private View view;
    /**
     * A zero-based page index that is shown one-based: position 0 of 3 reads "Pregunta 1/3".
     */
    private int position;
    private String correctAnswer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle b = getArguments();
        view = inflater.inflate(R.layout.question, container, false);
        position = b.getInt("position");
        correctAnswer = b.getString("resCorrecta");

        ((TextView) view.findViewById(R.id.numero)).setText("Pregunta " + (position + 1) + "/" + b.getInt("maxPreguntas"));
        TextView question = (TextView) view.findViewById(R.id.pregunta);
        question.setText(b.getString("pregunta"));
        // A single tap does nothing, and only a double tap toggles the bars, as MainTest checks
        // with two quick clicks.
        question.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) { }

            @Override
            public void onDoubleClick(View v) {
                toggleBars();
            }
        });
        ((TextView) view.findViewById(R.id.resA)).setText(b.getString("resA"));
        ((TextView) view.findViewById(R.id.resB)).setText(b.getString("resB"));
        ((TextView) view.findViewById(R.id.resC)).setText(b.getString("resC"));
        ((RadioGroup) view.findViewById(R.id.respuestas)).setOnCheckedChangeListener(this);

        final String image = b.getString("imagen");
        final ImageView imageView = (ImageView) view.findViewById(R.id.imagen);
        // GONE rather than INVISIBLE, so a question without a picture gives it no space in the
        // layout.
        if (image.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            // The bitmap is set in the success callback; a failed download leaves the view empty
            // and shows no message.
            new RetryingHttpClient().get("http://api.example/imagenes/" + image, new AsyncResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) { }
            });
            // The click works before the download ends, because AmpliarFoto gets only the image
            // name and fetches the picture itself.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), AmpliarFoto.class).putExtra("imagen", image));
                }
            });
        }
        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The stored value is the button's tag, not its text, so it can be compared with
        // correctAnswers whatever the option's wording.
        String answer = (String) group.findViewById(checkedId).getTag();
        // Each new choice overwrites the answer stored for this position.
        Main.testState.setAnswer(position, answer);

        // With instant correction the right answer turns green and a wrong choice red
        if (new AppPreferences(getActivity()).isInstant()) {
            // The setting is read again on every choice. Colours are never reset, so a wrong
            // option chosen earlier stays red after a later pick.
            for (int id : ANSWER_IDS) {
                RadioButton option = (RadioButton) view.findViewById(id);
                // The correct option is tested first, so picking it turns only that option green;
                // a wrong pick turns it red and the correct one green.
                if (option.getTag().equals(correctAnswer))
                    option.setTextColor(Color.parseColor("#009900"));
                else if (option.getTag().equals(answer))
                    option.setTextColor(Color.RED);
            }
        }
    }

    // Hides Main's top and bottom bars, or shows them again, with a fade
    void toggleBars() {
        // The bars' current visibility decides the direction: visible means fade out, anything
        // else means fade in.
        boolean hide = Main.topLayout.getVisibility() == View.VISIBLE;
        Animation fade = hide ? new AlphaAnimation(1f, 0f) : new AlphaAnimation(0f, 1f);
        fade.setDuration(300);
        // HideOnAnimationEnd or ShowOnAnimationEnd runs when the 300 ms fade ends; MainTest sees
        // both bars GONE after one double tap and VISIBLE after the next.
        fade.setAnimationListener(hide ? new HideOnAnimationEnd() : new ShowOnAnimationEnd());
        // One animation object is started on both bars, so they fade together.
        Main.topLayout.startAnimation(fade);
        Main.bottomLayout.startAnimation(fade);
    }
}

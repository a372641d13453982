/*
 * Builds a test for Main from a questions download. Each element of the "preguntas" array becomes
 * a QuestionFragment plus a numbered jump button in the button strip, and its answer key and image
 * go into Main.testState. After the loop, it marks the test in progress, starts a countdown, and
 * briefly scrolls the strip. The progress dialog shown in onStart is dismissed on every outcome,
 * and any failure or empty marker finishes the activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import synovel.testconducir.Main;
import synovel.testconducir.R;

public class QuestionsResponseHandler extends AsyncResponseHandler {
    final Main activity;
    final String sheet;
    final String permission;

    public QuestionsResponseHandler(Main activity, String sheet, String permission) {
        this.activity = activity;
        this.sheet = sheet;
        this.permission = permission;
    }

    @Override
    public void onStart() {
        // Shown before the request and stored on the activity, so every callback below can dismiss
        // it.
        this.activity.loadingDialog = ProgressDialog.show(activity, null, "Generando Test...", true, true);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        System.out.println(result);
        // Exact-text marker for no questions: the activity closes without building anything.
        if (result.equals("{\"preguntas\":false}")) {

            activity.loadingDialog.dismiss();
            activity.finish();
            return;
        }

        try {
            JSONObject json = new JSONObject(result);
            JSONArray jsonElements = json.getJSONArray("preguntas");
            for (int i = 0; i < jsonElements.length(); ++i) {
                // Fragments are created in array order, so index i serves as the pager position,
                // the button id and the Main.testState slot.
                QuestionFragment q = new QuestionFragment();
                JSONObject object = jsonElements.getJSONObject(i);
                Bundle b = new Bundle();
                b.putString("hoja", sheet);
                b.putString("permiso", permission);
                b.putString("preguntaID", object.getString("id"));
                b.putString("pregunta", object.getString("pregunta"));
                b.putString("resA", object.getString("resA"));
                b.putString("resB", object.getString("resB"));
                b.putString("resC", object.getString("resC"));
                b.putString("resCorrecta", object.getString("resCorrecta"));
                b.putString("imagen", object.getString("imagen"));
                b.putInt("position", i);
                b.putInt("maxPreguntas", jsonElements.length());
                Main.testState.correctAnswers[i] = object.getString("resCorrecta");
                Main.testState.images[i] = object.getString("imagen");
                System.out.println("ID"+object.getString("id")+" "+object.getString("imagen"));
                Main.getQuestionList(activity).add(q);
                // Arguments are attached before the pager adapter is set, so they are present when
                // the pager builds this page.
                q.setArguments(b);
                Main.pager.setAdapter(activity.pagerAdapter);
                Main.lastQuestion = i;
                Resources r = activity.getResources();
                // Converts 35 dp and 4 dp to pixels for the screen density. At density 2.0 that
                // gives 70 and 8 pixels, truncated by the int cast.
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        35, r.getDisplayMetrics());
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        4, r.getDisplayMetrics());
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(new AbsListView.LayoutParams(size, size));
                buttonParams.setMargins(0, 0, margin, 0);
                Button itemBtn = new Button(activity);
                itemBtn.setText(String.format("%02d", i+1));
                // The label is one-based and zero-padded (index 0 shows "01"), while the id stays
                // zero-based.
                itemBtn.setId(i);
                itemBtn.setLayoutParams(buttonParams);
                itemBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                itemBtn.setBackgroundResource(R.drawable.accessbtn2);
                itemBtn.setClickable(true);
                itemBtn.setOnClickListener(new QuestionButtonListener(this, i));
                Main.buttonsContainer.addView(itemBtn);
            }
            // Must be set before the countdown starts, because TestCountdownTimer's onFinish opens
            // the time-out screen only while it is true.
            activity.inProgress = true;
            // The limit in minutes is one per question plus one, so 30 questions give 31.
            activity.timeLimit = jsonElements.length()+1;
            // The same limit in milliseconds with one-second ticks: 31 × 60 × 1000 = 1,860,000 ms.
            new TestCountdownTimer(this, (jsonElements.length()+1) * 60 * 1000, 1000).start();
            // Scrolls the button strip to its end for three seconds, then back to the start.
            new ScrollTimer(this, 3000, 1000).start();

            activity.loadingDialog.dismiss();
        }
        catch (Exception ex) {

            activity.loadingDialog.dismiss();
            activity.finish();
        }


    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
            error) {
        // A network failure closes the activity, as the empty marker does.
        activity.loadingDialog.dismiss();
        activity.finish();
    }
}

/*
 * Robolectric tests of the test screen, reached as a user would: pick a sheet on the options
 * screen and wait for Main's inProgress. Then the tests answer, correct, let time run out, leave,
 * open the image or double-tap, and read Main's static state directly. They rely on fixed server
 * data, e.g. sheet 0 of permit B has three questions.
 */
package synovel.testconducir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.QuestionsResponseHandler;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Kept so a test can pause and resume the options screen after Main has saved a result.
     */
    private ActivityController<MostrarOpciones> options;

    /** The test of a permit's sheet, chosen on its options screen; its first pages shown. */
    private Main openSheet(String code, int sheet) {
        // Waits for more than sheet entries in the sheet list, picks that entry in the chooser
        // dialog, then waits until the questions have loaded.
        options = Screens.options(code);
        MostrarOpciones screen = options.get();
        Screens.await(() -> screen.adapter.getCount() > sheet);
        screen.findViewById(R.id.elegirTest).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(sheet);
        Main main = Screens.next(screen, Main.class);
        Screens.await(() -> main.inProgress);
        // The short idle lets the pager build its first pages, so page() can reach their views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    private static View page(Main main, int position) {
        // The view exists only once the pager has built that page; the tests use only pages 0 and
        // 1.
        return Main.getQuestionList(main).get(position).getView();
    }

    private static void choose(Main main, int position, String answer) {
        page(main, position).findViewWithTag(answer).performClick();
    }

    /**
     * Any letter but the correct one: B when the answer is A, otherwise A.
     */
    private static String wrong(int position) {
        return "A".equals(Main.testState.correctAnswers[position]) ? "B" : "A";
    }

    @Test
    public void theSheetsQuestionsFillThePagesAndTheNumberedButtons() {
        Main main = openSheet("B", 0);
        assertEquals(3, Main.pager.getAdapter().getCount());
        TextView number = (TextView) page(main, 0).findViewById(R.id.numero);
        assertEquals("Pregunta 1/3", number.getText().toString());
        TextView question = (TextView) page(main, 0).findViewById(R.id.pregunta);
        assertTrue(question.getText().length() > 0);

        assertEquals(3, Main.buttonsContainer.getChildCount());
        Button second = (Button) Main.buttonsContainer.getChildAt(1);
        // Buttons carry two-digit labels: position 1 shows "02", and tapping it moves the pager
        // there and toasts "Pregunta 02".
        assertEquals("02", second.getText().toString());
        second.performClick();
        assertEquals(1, Main.pager.getCurrentItem());
        assertEquals("Pregunta 02", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noQuestionsABrokenAnswerOrNoAnswerCloseTheTest() {
        Intent intent = new Intent().putExtra("permiso", "B").putExtra("hoja", "Repaso")
                .putExtra("tema", "").putExtra("errores", true);
        // A review for a new user has nothing to show, so Main finishes by itself.
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        Screens.await(main::isFinishing);

        // a question that lacks its fields, or a request that fails: the loading dialog goes too
        for (boolean fails : new boolean[] {false, true}) {
            Intent sheet = new Intent().putExtra("permiso", "B").putExtra("hoja", "1").putExtra("tema", "");
            Main broken = Robolectric.buildActivity(Main.class, sheet).setup().get();
            // The handler is driven by hand, with no request: onStart, then a success or a
            // failure.
            QuestionsResponseHandler handler = new QuestionsResponseHandler(broken, "1", "B");
            handler.onStart();
            // The success case sends a question that has only its id and none of the fields a page
            // needs.
            if (fails)
                handler.onFailure(500, null, null, new IOException("no answer"));
            else
                handler.onSuccess(200, null, "{\"preguntas\":[{\"id\":\"1\"}]}".getBytes());
            assertFalse(broken.loadingDialog.isShowing());
            assertTrue(broken.isFinishing());
        }
    }

    @Test
    public void aChoiceIsKeptAndTheInstantSettingShowsRightAndWrong() {
        // Set before opening, so the fragment sees it on the first choice.
        new AppPreferences(RuntimeEnvironment.getApplication()).setInstant(true);
        Main main = openSheet("B", 0);
        String right = Main.testState.correctAnswers[0];
        choose(main, 0, wrong(0));
        assertEquals(wrong(0), Main.testState.getAnswer(0));
        assertEquals(Color.RED, ((RadioButton) page(main, 0).findViewWithTag(wrong(0))).getCurrentTextColor());
        assertEquals(Color.parseColor("#009900"),
                ((RadioButton) page(main, 0).findViewWithTag(right)).getCurrentTextColor());
    }

    @Test
    public void theTimeRunningOutSaysSoAndATapClosesTheNotice() {
        Main main = openSheet("B", 1);
        // On sheet 1 of B, two seconds in, the timer shows 3 minutes left; four minutes later the
        // time-out notice has opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Tiempo Restante [min]: 3", main.timerText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        // The notice's only view is its TextView, the first child of the content frame.
        FueraDeTiempo notice = Screens.next(main, FueraDeTiempo.class);
        ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void correctingCountsWrongAndUnansweredAsErrorsAndSavesTheResult() {
        // Sheet 0 of C has three questions: one right, one wrong and one blank give 2 errors out
        // of 3.
        Main main = openSheet("C", 0);
        choose(main, 0, Main.testState.correctAnswers[0]);
        choose(main, 1, wrong(1));
        main.findViewById(R.id.corregir).performClick();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Errores: 2 de 3", shadowOf(result).getMessage().toString());
        // Waits for the save request to finish before the options screen is checked.
        Screens.await(() -> !main.loadingDialog.isShowing());

        // the timer no longer fires
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // correctTest cleared inProgress, so five minutes past the limit start no FueraDeTiempo.
        assertNull(shadowOf(main).getNextStartedActivity());

        // back on the options screen: the done test is listed, and its errors are to review
        options.pause().resume();
        // Resuming the options screen makes it reload its done-test list, with the newly saved
        // result first.
        MostrarOpciones screen = options.get();
        ListView done = (ListView) screen.findViewById(R.id.listaHechos);
        Screens.await(() -> done.getAdapter() != null && screen.hasReview);
        TextView errors = (TextView) done.getAdapter().getView(0, null, done).findViewById(R.id.errores);
        // Row 0 is the test just saved, with its 2 errors.
        assertEquals("2", errors.getText().toString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Main main = openSheet("B", 0);
        main.onBackPressed();
        // No keeps the test open and Sí finishes it; idling the main looper after each click lets
        // posted work run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theQuestionsImageOpensLargeAndATapClosesIt() {
        Main main = openSheet("B", 0);
        ImageView image = (ImageView) page(main, 0).findViewById(R.id.imagen);
        // The image downloads asynchronously, so the test waits for a drawable, both on the page
        // and later on AmpliarFoto.
        Screens.await(() -> image.getDrawable() != null);
        image.performClick();
        AmpliarFoto photo = Screens.next(main, AmpliarFoto.class);
        Screens.await(() -> photo.imageView.getDrawable() != null);
        photo.imageView.performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void aDoubleTapHidesTheBarsAndTheNextShowsThem() throws InterruptedException {
        Main main = openSheet("B", 0);
        View question = page(main, 0).findViewById(R.id.pregunta);
        question.performClick();
        question.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, Main.topLayout.getVisibility());
        assertEquals(View.GONE, Main.bottomLayout.getVisibility());

        // The test sleeps 350 ms, longer than the 300 ms fade, before the second double tap.
        Thread.sleep(350);
        question.performClick();
        question.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, Main.topLayout.getVisibility());
        assertEquals(View.VISIBLE, Main.bottomLayout.getVisibility());
    }
}

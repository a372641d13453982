/*
 * Robolectric tests of MostrarOpciones, the options screen for one permit. They cover its title
 * and tip from the server, the instant-correction setting, and the list of done tests. They also
 * cover the three ways it opens Main (a chosen sheet, the simulation, the review), the ads, and
 * closing. Results are saved by posting straight to the save endpoint, then pausing and resuming
 * the screen.
 */
package synovel.testconducir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    /**
     * Text of a TextView on the screen, looked up by id.
     */
    private static String text(MostrarOpciones options, int id) {
        return ((TextView) options.findViewById(id)).getText().toString();
    }

    /**
     * Posts a result as Main does, for this screen's permit and user, and requires status 200;
     * form carries the rest, e.g. hoja=1&errores=0&tiempo=5&fallos=&aciertos=.
     */
    private static void saveResult(MostrarOpciones options, String form) throws Exception {
        assertEquals(200, Screens.post("http://api.example/acceso.php?guardarHecho",
                "permiso=" + options.permiso + "&user=" + options.session.getUniqueUser() + "&" + form));
    }

    /**
     * The last activity this screen started, checked to be Main for the same permit.
     */
    private static Intent nextMain(MostrarOpciones options) {
        Intent intent = shadowOf(options).getNextStartedActivity();
        assertEquals(Main.class.getName(), intent.getComponent().getClassName());
        assertEquals(options.permiso, intent.getStringExtra("permiso"));
        return intent;
    }

    @Test
    public void theTitleNamesTheSimulationOfThePermit() {
        // The title joins SIMULACIÓN with the permit code.
        assertEquals("SIMULACIÓN: B", text(Screens.openOptions("B"), R.id.tipoTest));
    }

    @Test
    public void theTipComesFromTheServer() {
        MostrarOpciones options = Screens.openOptions("B");
        Screens.await(() -> text(options, R.id.sabias).startsWith("¿Sabías que el cinturón"));
    }

    @Test
    public void aTipThatCannotBeHadSaysSo() {
        // The server does not know permit X, so no tip can be loaded and the fallback text shows.
        Intent intent = new Intent().putExtra("permiso", "X").putExtra("idioma", "es").putExtra("tema", "");
        MostrarOpciones options = Robolectric.buildActivity(MostrarOpciones.class, intent).setup().get();
        Screens.await(() -> text(options, R.id.sabias).equals("No se ha podido cargar el texto."));
    }

    @Test
    public void theInstantSettingIsKeptAcrossStarts() {
        CheckBox instant = (CheckBox) Screens.openOptions("B").findViewById(R.id.instante);
        assertFalse(instant.isChecked());
        instant.performClick();
        assertTrue(((CheckBox) Screens.openOptions("B").findViewById(R.id.instante)).isChecked());
    }

    @Test
    public void everyDoneTestShowsInTheList() throws Exception {
        ActivityController<MostrarOpciones> controller = Screens.options("A1");
        MostrarOpciones options = controller.get();
        saveResult(options, "hoja=1&errores=0&tiempo=5&fallos=&aciertos=");
        controller.pause().resume();
        ListView list = (ListView) options.findViewById(R.id.listaHechos);
        // The list is filled asynchronously after resume, so the test waits for its adapter.
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        // Back from another test: the list grows by one row, and every row shows
        saveResult(options, "hoja=2&errores=3&tiempo=7&fallos=&aciertos=");
        controller.pause().resume();
        Screens.await(() -> list.getAdapter().getCount() == 2);
        // The idle lets the list lay out both rows; the newest result, with 7 minutes, is row 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, list.getChildCount());
        TextView newest = (TextView) list.getChildAt(0).findViewById(R.id.tiempo);
        assertEquals("7min", newest.getText().toString());
    }

    @Test
    public void aSheetChosenFromTheServersListOpensTheTest() {
        MostrarOpciones options = Screens.openOptions("B");
        // Permit B has two sheets on the server; the chooser lists their names, "1" and "2", and
        // item 1 opens sheet "2".
        Screens.await(() -> options.adapter.getCount() == 2);
        options.findViewById(R.id.elegirTest).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog).clickOnItem(1);
        Intent intent = nextMain(options);
        assertEquals("2", intent.getStringExtra("hoja"));
        // With true as the default, this passes only if the extra is present and false.
        assertFalse(intent.getBooleanExtra("errores", true));
    }

    @Test
    public void theSimulationOpensTheTestWithNoSheet() {
        MostrarOpciones options = Screens.openOptions("B");
        options.findViewById(R.id.simulacion).performClick();
        // The simulation sends an empty sheet name, which Main saves as Simulación.
        assertEquals("", nextMain(options).getStringExtra("hoja"));
    }

    @Test
    public void theReviewWithNothingFailedSaysSo() {
        MostrarOpciones options = Screens.openOptions("B");
        options.findViewById(R.id.repaso).performClick();
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTxt);
        // The review toast uses its own layout, so its text is read from the toastTxt view.
        assertEquals("No hay preguntas por repasar.", toast.getText().toString());
    }

    @Test
    public void theReviewOpensTheFailedQuestions() throws Exception {
        ActivityController<MostrarOpciones> controller = Screens.options("B");
        MostrarOpciones options = controller.get();
        // One failed question, B-1-2, gives the screen something to review.
        saveResult(options, "hoja=1&errores=1&tiempo=2&fallos=B-1-2&aciertos=B-1-1");
        controller.pause().resume();
        Screens.await(() -> options.hasReview);
        options.findViewById(R.id.repaso).performClick();
        Intent intent = nextMain(options);
        // The review opens Main with the sheet named Repaso and the errores flag set.
        assertEquals("Repaso", intent.getStringExtra("hoja"));
        assertTrue(intent.getBooleanExtra("errores", false));
    }

    @Test
    public void theBannerAndTheInterstitialShow() {
        MostrarOpciones options = Screens.openOptions("B");
        LinearLayout ads = (LinearLayout) options.findViewById(R.id.adds);
        assertEquals("Publicidad", ((AdView) ads.getChildAt(0)).getText().toString());
        // The interstitial is checked only after the background tasks have finished.
        Screens.awaitTasks();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
    }

    /**
     * The 320dp-tall configuration makes the screen's content taller than its ScrollView.
     */
    @Test
    @Config(qualifiers = "h320dp")
    public void onASmallScreenItScrollsToItsEndOnceTheBannerShows() {
        MostrarOpciones options = Screens.openOptions("B");
        ScrollView scroll = (ScrollView) options.findViewById(R.id.scrollet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The end is the child's height minus the view's height, the largest scroll offset it can
        // reach.
        int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        assertTrue(end > 0);
        scroll.computeScroll(); // as the next frame drawn would: the smooth scroll is over by then
        assertEquals(end, scroll.getScrollY());
    }

    @Test
    public void closeAndBackFinishTheScreen() {
        MostrarOpciones options = Screens.openOptions("B");
        // The close button and back each finish the screen, and each is tested on a new screen.
        options.findViewById(R.id.cerrar).performClick();
        assertTrue(options.isFinishing());
        MostrarOpciones other = Screens.openOptions("B");
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}

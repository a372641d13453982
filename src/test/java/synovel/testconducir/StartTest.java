/*
 * Robolectric tests of the app's start path. The splash screen, built from the package's launch
 * intent, finishes once time is advanced and starts the permit list. A tap on a permit opens the
 * options screen with its extras, and the user id is made once and then kept. The version check
 * runs as an AsyncTask; it either shows no dialog or shows an update dialog whose positive button
 * opens a link. The Screens helpers build the activities and wait for queued tasks.
 */
package synovel.testconducir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensThePermitList() {
        // The splash is built from the same intent the launcher would send, so its extras and
        // action match a real start.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("synovel.testconducir");
        Inicio splash = Robolectric.buildActivity(Inicio.class, launch).setup().get();
        // The main looper is paused under Robolectric, so posts delayed by up to three seconds run
        // only when its clock is advanced here; only then can the splash be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());

        MainPermisos permits = Screens.next(splash, MainPermisos.class);
        ListView list = (ListView) permits.findViewById(R.id.listaPermisos);
        // Six rows are expected, and row index 3, the fourth row, must read "Permiso B".
        assertEquals(6, list.getAdapter().getCount());
        TextView name = (TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.permiso);
        assertEquals("Permiso B", name.getText().toString());
    }

    @Test
    public void aTapOnAPermitOpensItsOptions() {
        MainPermisos permits = Screens.tapPermit("C");
        Intent intent = shadowOf(permits).getNextStartedActivity();
        assertEquals(MostrarOpciones.class.getName(), intent.getComponent().getClassName());
        // The options screen receives the tapped code, the language "es" and an empty theme as
        // string extras.
        assertEquals("C", intent.getStringExtra("permiso"));
        assertEquals("es", intent.getStringExtra("idioma"));
        assertEquals("", intent.getStringExtra("tema"));
    }

    @Test
    public void theUserGetsOneIdThatStays() {
        // The first creation makes the id. The second creation must read back the same value, so
        // the id is stored rather than made again on each start.
        Robolectric.buildActivity(MainPermisos.class).setup();
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        String user = preferences.getUniqueUser();
        assertTrue(user.length() > 0);
        Robolectric.buildActivity(MainPermisos.class).setup();
        assertEquals(user, preferences.getUniqueUser());
    }

    @Test
    public void noUpdateDialogWhenTheServerHasTheAppsVersion() {
        Robolectric.buildActivity(MainPermisos.class).setup();
        // This returns only after the serial executor has reached every task queued so far and
        // their results have been posted, so the version check has finished before the dialog is
        // checked.
        Screens.awaitTasks();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anotherVersionOnTheServerShowsTheUpdateDialogAndItsLink() {
        // The version code is changed before the activity exists, so the check sees a version that
        // differs from the server's.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("synovel.testconducir").versionCode = 2;
        MainPermisos permits = Robolectric.buildActivity(MainPermisos.class).setup().get();
        Screens.awaitTasks();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Hay una nueva versión"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper and must run before the started
        // intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(permits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://api.example/actualizar", link.getDataString());
    }
}

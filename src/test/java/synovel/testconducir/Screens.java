package synovel.testconducir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens the app's screens as the app does, and waits for the server stand-in's answers. */
final class Screens {

    private Screens() { }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the AsyncTasks started so far have run, and their results reached the main thread. */
    static void awaitTasks() {
        AtomicBoolean done = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        await(done::get);
    }

    /** The screen that from asked to start, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The permit list, with a tap on the permit of that code. */
    static MainPermisos tapPermit(String code) {
        MainPermisos permits = Robolectric.buildActivity(MainPermisos.class).setup().get();
        ListView list = (ListView) permits.findViewById(R.id.listaPermisos);
        int position = Arrays.asList(permits.permitCodes).indexOf(code);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return permits;
    }

    /** The options screen of a permit, opened from the permit list. */
    static ActivityController<MostrarOpciones> options(String code) {
        return Robolectric.buildActivity(MostrarOpciones.class, shadowOf(tapPermit(code)).getNextStartedActivity()).setup();
    }

    static MostrarOpciones openOptions(String code) {
        return options(code).get();
    }

    /** Sends a request to the server stand-in, as a form, and returns its status. */
    static int post(String address, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}

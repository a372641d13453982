/*
 * Runs the permit check for a known code, B, and an unknown one, X, through PermissionCheckTask.
 * It captures System.out while the tasks run and checks that the printed text carries the server's
 * answer for each code.
 */
package synovel.testconducir;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PermissionCheckTask;

@RunWith(RobolectricTestRunner.class)
public class CheckDGTTest {

    @Test
    public void theCheckPrintsTheServersAnswerForAKnownAndAnUnknownPermit() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped before the tasks start and restored in finally, so later tests
        // print normally even if waiting fails.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            new PermissionCheckTask(new CheckDGT("B")).execute();
            new PermissionCheckTask(new CheckDGT("X")).execute();
            // The output is read only after both background tasks have finished.
            Screens.awaitTasks();
        } finally {
            System.setOut(out);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Return: B: Turismos de hasta 3.500 kg"));
        assertTrue(text, text.contains("Return: Permiso desconocido: X"));
    }
}

/*
 * Tests of two view helpers. DoubleClickListener is checked by moving lastClickTime back to fake
 * the gap between taps. LineRowAdapter rows are built from JSON, with the default time zone fixed
 * so that the dates come out the same on any machine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import synovel.testconducir.R;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {

    @Test
    public void onlyASecondTapWithin300msIsADoubleClick() {
        List<String> clicks = new ArrayList<String>();
        DoubleClickListener listener = new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clicks.add("single");
            }

            @Override
            public void onDoubleClick(View v) {
                clicks.add("double");
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        // A gap of 250 ms makes the second tap a double click.
        listener.lastClickTime = System.currentTimeMillis() - 250;
        listener.onClick(view);
        // A gap of exactly 300 ms counts as a single click again, so a double click needs a gap
        // strictly under 300 ms.
        listener.lastClickTime = System.currentTimeMillis() - 300;
        listener.onClick(view);
        assertEquals(Arrays.asList("single", "double", "single"), clicks);
    }

    /**
     * Reads the text of the view with that id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aDoneTestsRowShowsMinutesDateAndGreenOnlyForNoErrors() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Dates are formatted in the default zone, so it is fixed to UTC for the expected strings.
        // fecha is read as seconds since the epoch: 1700000000 gives 14/11, while as milliseconds
        // it would not.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            LineRowAdapter adapter = new LineRowAdapter(activity, new JSONArray(
                    "[{\"hoja\":\"1\",\"errores\":\"0\",\"tiempo\":\"5\",\"fecha\":\"1700000000\"},"
                    + "{\"hoja\":\"2\",\"errores\":\"00\",\"tiempo\":\"12\",\"fecha\":\"60\"}]"), "");

            View first = adapter.getView(0, null, null);
            assertEquals("1", text(first, R.id.hoja));
            // tiempo "5" is shown with the suffix "min", as "5min".
            assertEquals("5min", text(first, R.id.tiempo));
            assertEquals("14/11", text(first, R.id.fecha));
            // Green is chosen by the errores text: "0" is green, but "00", though also zero as a
            // number, is not.
            assertEquals(Color.parseColor("#009900"), ((TextView) first.findViewById(R.id.errores)).getCurrentTextColor());

            View second = adapter.getView(1, null, null);
            assertEquals("01/01", text(second, R.id.fecha));
            assertNotEquals(Color.parseColor("#009900"), ((TextView) second.findViewById(R.id.errores)).getCurrentTextColor());
        } finally {
            // The saved zone is restored even if an assertion fails, so other tests keep the
            // machine's zone.
            TimeZone.setDefault(zone);
        }
    }
}

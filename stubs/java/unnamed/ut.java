/*
 * Stand-in for the ad SDK's interstitial (stubs/): it reports loaded once a request was given,
 * and shows a plain dialog in place of the ad.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ut {
    private final Context context;
    private boolean loaded;

    public ut(Context context) {
        this.context = context;
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    /** Loads the request. */
    public void a(up request) {
        this.loaded = request != null;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return this.loaded;
    }

    /** Shows the ad. */
    public void b() {
        TextView text = new TextView(this.context);
        text.setText("Publicidad");
        text.setGravity(Gravity.CENTER);
        text.setMinHeight(300);
        Dialog dialog = new Dialog(this.context);
        dialog.setContentView(text);
        dialog.setCancelable(true);
        dialog.show();
    }
}

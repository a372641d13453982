/*
 * Stand-in for the ad SDK's interstitial (stubs/): it reports loaded once a request was given,
 * and shows a plain dialog in place of the ad.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads the request. */
    public void loadAd(AdRequest request) {
        this.loaded = request != null;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return this.loaded;
    }

    /** Shows the ad. */
    public void show() {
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

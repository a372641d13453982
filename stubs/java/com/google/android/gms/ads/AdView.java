/*
 * Stand-in for the ad SDK's banner view (stubs/): it shows where the banner goes and loads no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFE0E0E0);
        setTextColor(0xFF424242);
    }

    public void setAdSize(AdSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads the request: the place of the banner then reads "Publicidad". */
    public void loadAd(AdRequest request) {
        setText("Publicidad");
    }
}

/*
 * Loads an interstitial ad on initialize and starts a SplashDelayTask, which five seconds later
 * calls showAdIfLoaded on the UI thread.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    private Context context;
    private InterstitialAd interstitial;

    /**
     * Shows the ad only if it finished loading within that delay. It needs initialize to have run
     * first, because interstitial is null until then.
     */
    final void showAdIfLoaded() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public void initialize(Context context) {
        this.context = context;

        this.interstitial = new InterstitialAd(this.context);
        this.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest request = new AdRequest.Builder().build();
        this.interstitial.loadAd(request);

        new SplashDelayTask(this).execute("");
    }
}

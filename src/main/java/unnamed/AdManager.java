package unnamed;

import android.content.Context;

public class AdManager {
    private Context context;
    private ut interstitial;

    final void showAdIfLoaded() {
        if (interstitial.a()) {
            interstitial.b();
        }
    }

    public void initialize(Context context) {
        this.context = context;

        this.interstitial = new ut(this.context);
        this.interstitial.a("ca-app-pub-0000000000000000/0000000000");
        up request = new ur().a();
        this.interstitial.a(request);

        new SplashDelayTask(this).execute("");
    }
}

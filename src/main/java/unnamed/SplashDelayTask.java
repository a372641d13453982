/*
 * Sleeps five seconds on a background thread, then on the UI thread asks the owning AdManager to
 * show its interstitial if it has loaded. The input strings are ignored.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.SystemClock;

class SplashDelayTask extends AsyncTask<String, Void, Void> {
    final AdManager owner;

    SplashDelayTask(AdManager owner) {
        this.owner = owner;
    }

    protected Void delay(String... data) {
        SystemClock.sleep(5000);
        return null;
    }

    protected void onDelayFinished(Void result) {
        owner.showAdIfLoaded();
    }

    @Override
    protected Void doInBackground(String... data) {
        return delay(data);
    }

    @Override
    protected void onPostExecute(Void result) {
        onDelayFinished(result);
    }
}

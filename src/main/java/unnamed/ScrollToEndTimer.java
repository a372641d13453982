/*
 * Waits out its countdown, then looks up the activity's scroll view and posts a
 * SmoothScrollRunnable to it.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.ScrollView;

import synovel.testconducir.R;

class ScrollToEndTimer extends CountDownTimer {
    final RevealLayoutTimer owner;

    ScrollToEndTimer(RevealLayoutTimer owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) { }

    @Override
    public void onFinish() {
        final ScrollView scrollView = (ScrollView) owner.activity.findViewById(R.id.scrollet);
        // Posting queues the scroll on the view's UI thread to run after the current callback
        // returns, not immediately.
        scrollView.post(new SmoothScrollRunnable(this, scrollView));
    }
}

/*
 * For three seconds, scrolls Main's button strip fully right on each one-second tick, then back
 * fully left when the timer finishes.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.ScrollView;

import synovel.testconducir.Main;

class ScrollTimer extends CountDownTimer {
    final QuestionsResponseHandler owner;

    ScrollTimer(QuestionsResponseHandler owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Main.buttonsScroll.fullScroll(ScrollView.FOCUS_RIGHT);
    }

    @Override
    public void onFinish() {
        Main.buttonsScroll.fullScroll(ScrollView.FOCUS_LEFT);
    }
}

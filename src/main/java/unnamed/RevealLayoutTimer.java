/*
 * One-shot delay that ignores ticks. When the countdown ends, it makes the given layout visible
 * and starts a 500 ms ScrollToEndTimer, which then scrolls the activity's scroll view down to its
 * bottom.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import synovel.testconducir.MostrarOpciones;

public class RevealLayoutTimer extends CountDownTimer {
    final MostrarOpciones activity;
    final LinearLayout layout;

    public RevealLayoutTimer(MostrarOpciones activity, long millisInFuture,
                             long countDownInterval, LinearLayout layout) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onTick(long millisUntilFinished) { }

    @Override
    public void onFinish() {
        this.layout.setVisibility(View.VISIBLE);
        new ScrollToEndTimer(this, 500, 250).start();
    }
}

/*
 * Drives the test clock on Main. Each tick updates the remaining and elapsed minutes, and at the
 * end it opens FueraDeTiempo if the test is still in progress.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import synovel.testconducir.FueraDeTiempo;

class TestCountdownTimer extends CountDownTimer {
    final QuestionsResponseHandler owner;

    TestCountdownTimer(QuestionsResponseHandler owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Uses whole minutes by integer division. With timeLimit 31 and 1,500,000 ms left, 25
        // minutes remain and elapsedTime becomes 6.
        owner.activity.elapsedTime = owner.activity.timeLimit - millisUntilFinished / 1000 / 60;
        owner.activity.timerText.setText("Tiempo Restante [min]: " + millisUntilFinished / 1000 / 60);
    }

    @Override
    public void onFinish() {
        if (owner.activity.inProgress) {
            Intent intent = new Intent(owner.activity.getApplicationContext(), FueraDeTiempo.class);
            owner.activity.startActivity(intent);
        }
    }
}

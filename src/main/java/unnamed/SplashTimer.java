/*
 * Runs a splash-screen countdown. When it ends, it fades out the title, opens MainPermisos and
 * finishes the splash activity; ticks do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import synovel.testconducir.Inicio;
import synovel.testconducir.MainPermisos;

public class SplashTimer extends CountDownTimer
{
    final Inicio activity;

    public SplashTimer(Inicio activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        activity.titleText.startAnimation(Inicio.fadeOutAnimation);

        // launch MainPermisos
        Intent mainIntent = new Intent(activity.getApplicationContext(), MainPermisos.class);
        activity.startActivity(mainIntent);
        // Finishing removes the splash screen from the back stack, so Back does not return to it.
        activity.finish();
    }
}

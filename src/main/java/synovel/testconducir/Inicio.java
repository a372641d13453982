/*
 * Splash screen: it shows the inicio layout, keeps the title view, and builds a half-second
 * fade-out that holds its final, fully transparent frame; then it starts a SplashTimer with 2000
 * and 1000.
 */
package synovel.testconducir;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import unnamed.SplashTimer;

public class Inicio extends Activity {

	/**
	 * The field is static so any class can read it, and each onCreate replaces it with a new
	 * animation.
	 */
	public static Animation fadeOutAnimation;
	public TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inicio);
		titleText = (TextView) findViewById(R.id.titulo);

		fadeOutAnimation = new AlphaAnimation(1f, 0f);
		fadeOutAnimation.setDuration(500);
		fadeOutAnimation.setFillAfter(true);

		new SplashTimer(this, 2000, 1000).start();
	}
}

/*
 * Counterpart of HideOnAnimationEnd: when the animation ends, Main's static top and bottom layouts
 * become visible again. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import synovel.testconducir.Main;

public final class ShowOnAnimationEnd implements Animation.AnimationListener
{
	public ShowOnAnimationEnd() { }

	@Override
	public void onAnimationStart(Animation anim) { }

	@Override
	public void onAnimationRepeat(Animation anim) { }

	@Override
	public void onAnimationEnd(Animation anim)
	{
		Main.topLayout.setVisibility(View.VISIBLE);
        Main.bottomLayout.setVisibility(View.VISIBLE);
	}
};

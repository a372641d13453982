/*
 * Animation listener that sets Main's static top and bottom layouts to GONE when an animation
 * ends, so they also stop taking space. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import synovel.testconducir.Main;

public final class HideOnAnimationEnd implements Animation.AnimationListener
{
	public HideOnAnimationEnd() { }

	@Override
	public void onAnimationStart(Animation anim) { }

	@Override
	public void onAnimationRepeat(Animation anim) { }

	@Override
	public void onAnimationEnd(Animation anim)
	{
		Main.topLayout.setVisibility(View.GONE);
        Main.bottomLayout.setVisibility(View.GONE);
	}
}

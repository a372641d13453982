/*
 * Closes the given AmpliarFoto screen by calling its dismiss method when the view is tapped.
 */
package unnamed;

import android.view.View;

import synovel.testconducir.AmpliarFoto;

public class PhotoClickListener implements View.OnClickListener
{
    final AmpliarFoto activity;

    public PhotoClickListener(AmpliarFoto activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.dismiss();
    }
}

/*
 * Dialog button listener that finishes the given Main activity when constructed with finish set to
 * true. With false, a click does nothing beyond the dialog's own dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import synovel.testconducir.Main;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    final Main activity;
    final boolean finish;

    public FinishOnClickListener(Main activity, boolean finish) {
        this.activity = activity;
        this.finish = finish;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.finish) {
            this.activity.finish();
        }
    }
}

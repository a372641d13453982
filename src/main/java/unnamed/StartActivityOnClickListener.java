/*
 * Dialog button listener that starts the stored Intent from the MainPermisos activity. When
 * constructed with a null intent, the click starts nothing and only lets the dialog close.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import synovel.testconducir.MainPermisos;

public class StartActivityOnClickListener implements DialogInterface.OnClickListener {
    final MainPermisos activity;
    final Intent intent;

    public StartActivityOnClickListener(MainPermisos activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.intent != null) {
            this.activity.startActivity(this.intent);
        }
    }
}

/*
 * Dialog button listener that starts the stored Intent from the AppPreferences context when one
 * was given. With a null intent, the click does nothing more than close the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

class IntentDialogClickListener implements DialogInterface.OnClickListener {
    final AppPreferences owner;
    final Intent intent;

    IntentDialogClickListener(AppPreferences owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.intent != null) {
            this.owner.context.startActivity(this.intent);
        }
    }
}

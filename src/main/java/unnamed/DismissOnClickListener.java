/*
 * Dialog button listener that only dismisses the dialog it belongs to, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import synovel.testconducir.MostrarOpciones;

public class DismissOnClickListener implements DialogInterface.OnClickListener {
    final MostrarOpciones activity;

    public DismissOnClickListener(MostrarOpciones activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

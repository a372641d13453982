/*
 * Dialog item listener. which is the chosen row index; it reads that sheet name from the
 * activity's adapter and opens Main with the current permiso and that sheet.
 */
package unnamed;

import android.content.DialogInterface;

import synovel.testconducir.MostrarOpciones;

public class SelectHojaListener implements DialogInterface.OnClickListener {
    final MostrarOpciones activity;

    public SelectHojaListener(MostrarOpciones activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String item = this.activity.adapter.getItem(which);
        this.activity.openMain(activity.permiso, item);
    }
}

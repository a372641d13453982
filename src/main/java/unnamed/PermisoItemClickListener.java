/*
 * Opens the permit picked from a list. The tapped row's position indexes the activity's
 * permitCodes, so rows must follow that array's order. The chosen code goes to intentPermiso with
 * an empty second argument.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import synovel.testconducir.MainPermisos;

public class PermisoItemClickListener implements AdapterView.OnItemClickListener {
    final MainPermisos activity;

    public PermisoItemClickListener(MainPermisos activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, final View view, int position, long id) {
        String permiso = activity.permitCodes[position];
        activity.intentPermiso(permiso, "");
    }


}

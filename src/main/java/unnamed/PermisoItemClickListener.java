package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import synovel.testconducir.MainPermisos;
import synovel.testconducir.R;

public class PermisoItemClickListener implements AdapterView.OnItemClickListener {
    final MainPermisos activity;

    public PermisoItemClickListener(MainPermisos activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, final View view, int position, long id) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.select_test);
        String permiso = activity.permitCodes[position];
        activity.intentPermiso(permiso, "");
    }


}

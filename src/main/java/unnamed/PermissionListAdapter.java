/*
 * Lists permissions, each row pairing a name with the description at the same index in a second
 * array. The base ArrayAdapter receives the name array, so its length sets how many rows appear.
 * getView inflates a fresh row for each position.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import synovel.testconducir.R;

public class PermissionListAdapter extends ArrayAdapter
{
    private final Activity activity;
    private final String[] permissionNames;
    private final String[] permissionDescriptions;

    public PermissionListAdapter(Activity activity, String[] permissionNames, String[] permissionDescriptions)
    {
        super(activity, R.layout.list_permisos, permissionNames);
        this.activity = activity;
        this.permissionNames = permissionNames;
        this.permissionDescriptions = permissionDescriptions;
    }

    public View getView(int position, View view, ViewGroup parent)
    {
        LayoutInflater inf = activity.getLayoutInflater();
        View rowView = inf.inflate(R.layout.list_permisos, null, true);
        TextView textoPermiso = (TextView) rowView.findViewById(R.id.permiso);
        TextView textoDescripcion = (TextView) rowView.findViewById(R.id.descripcion);

        textoPermiso.setText(permissionNames[position]);
        // The description array must be at least as long as the name array, or a row past its end
        // throws ArrayIndexOutOfBoundsException.
        textoDescripcion.setText(permissionDescriptions[position]);

        return rowView;
    }
}

/*
 * Start screen listing the driving permits. On the first run it stores a random UUID as the user
 * id. It fills the list from the names and descriptions arrays and attaches a
 * PermisoItemClickListener, and the same listener goes to a background CodeCheckTask.
 * intentPermiso opens MostrarOpciones for a permit and topic, always with idioma "es".
 */
package synovel.testconducir;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;

import java.util.UUID;

import unnamed.AppPreferences;
import unnamed.CodeCheckTask;
import unnamed.PermisoItemClickListener;
import unnamed.PermissionListAdapter;

public class MainPermisos extends Activity {

	/**
	 * Public and read outside this class; it comes from its own resource array, not the names and
	 * descriptions that the adapter gets.
	 */
	public String[] permitCodes;
	private AppPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainpermisos);

		preferences = new AppPreferences(this);
		// The id is created only when none is stored, so it stays the same across starts; Main
		// sends it as "user".
		if (preferences.getUniqueUser().isEmpty())
			preferences.setUniqueUser(UUID.randomUUID().toString());

		permitCodes = getResources().getStringArray(R.array.permisos_codigos);
		ListView list = (ListView) findViewById(R.id.listaPermisos);
		list.setAdapter(new PermissionListAdapter(this,
				getResources().getStringArray(R.array.permisos_nombres),
				getResources().getStringArray(R.array.permisos_descripciones)));
		PermisoItemClickListener listener = new PermisoItemClickListener(this);
		list.setOnItemClickListener(listener);

		// The task gets the list's click listener as well as the activity.
		new CodeCheckTask(this, listener).execute();
	}

	// Abrir las opciones del permiso elegido
	public void intentPermiso(String permiso, String tema) {
		Intent intent = new Intent(MainPermisos.this, MostrarOpciones.class);
		intent.putExtra("permiso", permiso);
		intent.putExtra("idioma", "es");
		intent.putExtra("tema", tema);
		startActivity(intent);
	}

	// El codigo de version de la app, que CodeCheckTask compara con el del servidor
	public static int getVersionCode(MainPermisos activity) {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e) {
			// The lookup falls back to 0 when the package can't be found.
			return 0;
		}
	}

	/**
	 * Static accessor for the private preferences, for classes that hold the activity.
	 */
	public static AppPreferences getPreferences(MainPermisos activity) {
		return activity.preferences;
	}
}

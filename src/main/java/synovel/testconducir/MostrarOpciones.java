/*
 * Android activity that shows a driving-permit test's options and launches the Main activity in
 * one of three modes: a general test, a sheet picked from a list dialog, or a review of past
 * errors. onCreate reads permiso, idioma and tema from the launching intent and sets the title,
 * the instant-mode checkbox, a banner ad and a tip text. It then sends POST requests through
 * RetryingHttpClient, each with a handler built from this activity. The button methods later read
 * the adapter and hasReview fields, and onResume asks the server for the config and facts again.
 */
package synovel.testconducir;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.RequestParams;

import unnamed.RetryingHttpClient;
import unnamed.LineRowAdapter;
import unnamed.ToggleOptionListener;
import unnamed.RevealLayoutTimer;
import unnamed.ContentTextHandler;
import unnamed.DismissOnClickListener;
import unnamed.SelectHojaListener;
import unnamed.HojasResponseHandler;
import unnamed.PreguntasFlagHandler;
import unnamed.HechosResponseHandler;
import unnamed.AppPreferences;
import unnamed.AdManager;

public class MostrarOpciones extends Activity{

	public ListView listView;
	public ArrayAdapter<String> adapter;
	/**
	 * These are copied from the launching intent and sent with every server request. An empty tema
	 * switches the title to simulation mode.
	 */
	public String permiso, idioma, tema;
	/**
	 * This gates intentPermisoRepaso: while it is false, the review button only shows a toast.
	 * Nothing in this class sets it to true.
	 */
	public boolean hasReview = false;

	public LineRowAdapter factsAdapter;
	public AppPreferences session;

	private AdView adView;

	/**
	 * This is written only through the static setPendingFlag.
	 */
	private boolean pendingFlag = false;

	protected RelativeLayout backgroundLayout;
	public TextView tipText;

	/**
	 * Click entry point for a view; it just finishes the activity.
	 */
	public void Close(View view) {
		closeActivity();
	}

	// --------------------------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The session must exist before the orientation is chosen because its orientation
		// preference is read here. Orientation is requested before super.onCreate.
		session = new AppPreferences(this);
		// The landscape_only resource flag takes priority over the user's preference; otherwise
		// the preference picks landscape or portrait.
		if(getResources().getBoolean(R.bool.landscape_only))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if(session.isHorizontalOrientation())
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else 
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.mostraropciones);

		backgroundLayout = (RelativeLayout)findViewById(R.id.fondoAmpliar);
		tipText = (TextView) findViewById(R.id.sabias);
		
		TextView nombre = (TextView) findViewById(R.id.tipoTest);

		//Recibir intento
		Intent intent = getIntent();
		permiso = intent.getStringExtra("permiso");
		idioma = intent.getStringExtra("idioma");
		tema = intent.getStringExtra("tema");

		AdManager adManager = new AdManager();
		adManager.initialize(this);

		// Mostrar nombre real del permiso
		if (!tema.isEmpty()) {
			nombre.setText(permiso + " - " + tema);
		}
		else {
			nombre.setText("SIMULACI\u00d3N: " + permiso);
		}

		CheckBox instantFlag = (CheckBox) findViewById(R.id.instante);

		// The listener is attached before the saved state is applied, so setChecked(true) from the
		// preference fires it when the box starts unchecked. setChecked(false) on an unchecked box
		// does not fire it.
		instantFlag.setOnCheckedChangeListener(new ToggleOptionListener(this));

		if (session.isInstant())
			instantFlag.setChecked(true);
		else
			instantFlag.setChecked(false);

		// --------------------------------------------------------------------------------------------

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		LinearLayout ad = (LinearLayout) findViewById(R.id.adds);
		ad.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);

		// onResume runs right after onCreate, so on first launch this config request is sent
		// twice.
		loadConfig();

		// --------------------------------------------------------------------------------------------

		adapter = new ArrayAdapter<String>(this, R.layout.select_test);

		// The adapter is created empty just before this request. The list dialog shows whatever
		// the adapter holds when it opens, which may be nothing if the response has not arrived.
		loadSheets();

		ad.setVisibility(View.VISIBLE);
		new RevealLayoutTimer(this, 2500L, 500L, ad).start();

		RetryingHttpClient client = new RetryingHttpClient();

		// This placeholder stays until the tip request's handler replaces it. If client.get
		// throws, the exception is swallowed and the text remains.
		tipText.setText("Cargando...");
		
		try {
			client.get("http://api.example/sabias.php?permiso=" + permiso, new ContentTextHandler(this));
		}
		catch (Exception e) {

		}

	}

	// --------------------------------------------------------------------------------------------

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Config and facts are fetched again on every return to this screen, so they reflect
		// changes made in Main.
		loadConfig();
		loadFacts();
	}

	@Override
	public void onBackPressed()
	{
		closeActivity();
		super.onBackPressed();
	}

	public void showToast(String message)
	{
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast,
				(ViewGroup) findViewById(R.id.toast_layout_root));

		TextView text = (TextView) layout.findViewById(R.id.toastTxt);
		text.setText(message);

		Toast toast = new Toast(getApplicationContext());
		// The custom layout is stretched across the top of the screen, with a horizontal offset of
		// 150.
		toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL, 150, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	public void closeActivity()
	{
		finish();
	}

	// --------------------------------------------------------------------------------------------

	public void openMain(String permisoFinal, String hoja) {
		Intent intent = new Intent(MostrarOpciones.this, Main.class);
		intent.putExtra("permiso", permisoFinal);
		intent.putExtra("hoja", hoja);
		intent.putExtra("tema", tema);
		intent.putExtra("errores", false);
		startActivity(intent);
	}

	public void showListDialog() {
		AlertDialog.Builder dialogMain = new AlertDialog.Builder(MostrarOpciones.this);

		dialogMain.setNegativeButton("Cancelar",
				new DismissOnClickListener(MostrarOpciones.this));

		// A tap on a row is passed to SelectHojaListener; Cancel goes to DismissOnClickListener.
		dialogMain.setAdapter(adapter, new SelectHojaListener(this));
		dialogMain.show();
	}

	public void loadSheets() {

		RetryingHttpClient client = new RetryingHttpClient();

		RequestParams params = new RequestParams();
		params.put("permiso", permiso);
		params.put("idioma", idioma);
		params.put("tema", tema);
		params.put("user", session.getUniqueUser());

		// The user id lets the server tailor the sheet list to this user.
		client.post("http://api.example/acceso.php?dropHojas", params, new HojasResponseHandler(this));

	}

	public void loadConfig() {
		RetryingHttpClient client = new RetryingHttpClient();

		RequestParams params = new RequestParams();
		// idioma is fixed to "es" here, while loadSheets sends the idioma received in the intent.
		params.put("idioma", "es");
		params.put("permiso", permiso);
		params.put("tema", tema);
		params.put("errores", "mostrarTestErrores");
		params.put("user", session.getUniqueUser());

		client.post("http://api.example/acceso.php?p2", params, new PreguntasFlagHandler(this));		
	}

	public void loadFacts() {
		RetryingHttpClient client = new RetryingHttpClient();

		RequestParams params = new RequestParams();
		params.put("permiso", permiso);
		params.put("tema", tema);
		params.put("user", session.getUniqueUser());

		client.post("http://api.example/acceso.php?listarHechos", params, new HechosResponseHandler(this));
	}

	// Abrir actividad Main sin hoja concreta
	public void intentPermiso(View view) {
		Intent intent = new Intent(MostrarOpciones.this, Main.class);
		intent.putExtra("permiso", permiso);
		// An empty hoja is how Main is asked to run without a specific sheet.
		intent.putExtra("hoja", "");
		intent.putExtra("tema", tema);
		intent.putExtra("errores", false);
		startActivity(intent);
	}

	// Mostrar dialogo con la lista de hojas
	public void intentPermisoLista(View view) {
		showListDialog();
	}

	// Intentar abrir actividad main.xml pero hoja errores primero
	public void intentPermisoRepaso(View view) {
		if (hasReview == true) {
			Intent intent = new Intent(MostrarOpciones.this, Main.class);
			intent.putExtra("permiso", permiso);
			// The sheet "Repaso" with errores true asks Main for the review of failed questions.
			intent.putExtra("hoja", "Repaso");
			intent.putExtra("tema", tema);
			intent.putExtra("errores", true);
			startActivity(intent);
		}
		else {
			showToast("No hay preguntas por repasar.");
		}
	}

	// Ajusta la altura de la lista a la suma de sus elementos y separadores
	public static void setListHeight(ListView list) {
		ListAdapter adapter = list.getAdapter();
		if (adapter == null) {
			return;  
		}

		// Each row is measured against the list's current width as an upper bound. Height is
		// UNSPECIFIED, so every row reports its natural height.
		int widthMeasureSpec = MeasureSpec.makeMeasureSpec(list.getWidth(), MeasureSpec.AT_MOST);

		View listItem = null;
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {

			// The previous row view is passed back as convertView, so the adapter may reuse a
			// single view for every measurement.
			listItem = adapter.getView(i, listItem, list);

			if (i == 0)
				listItem.setLayoutParams(new ViewGroup.LayoutParams(widthMeasureSpec,
						ViewGroup.LayoutParams.WRAP_CONTENT));

			listItem.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = list.getLayoutParams();
		// Example: three rows of 40 px and a 2 px divider give 120 + 2 × 2 = 124 px. That is one
		// divider fewer than the number of rows.
		params.height = totalHeight + (list.getDividerHeight() * (adapter.getCount() - 1));
		list.setLayoutParams(params);
		list.requestLayout();

	}

	/**
	 * The value is returned so a caller can set the flag and use the result in the same
	 * expression.
	 */
	public static boolean setPendingFlag(MostrarOpciones context, boolean value) {
		context.pendingFlag = value;
		return value;
	}

}

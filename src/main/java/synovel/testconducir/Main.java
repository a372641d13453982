/*
 * Runs one driving test. onCreate stores the views in static fields, makes a new QuestionStore and
 * pager adapter over questionList, and posts the permit, sheet, topic, user id and optional review
 * flag; QuestionsResponseHandler gets the questions. correctTest grades each page against
 * testState.correctAnswers, posts the result through SaveResultHandler and shows the error count.
 * Each new Main overwrites the static fields that QuestionFragment and others read.
 */
package synovel.testconducir;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.RequestParams;

import unnamed.AppPreferences;
import unnamed.FinishOnClickListener;
import unnamed.FragmentTabsAdapter;
import unnamed.QuestionStore;
import unnamed.QuestionsResponseHandler;
import unnamed.RetryingHttpClient;
import unnamed.SaveResultHandler;

// El test: una pagina por pregunta, el tiempo restante y la correccion
public class Main extends FragmentActivity {

	/**
	 * QuestionFragment.toggleBars reaches the top and bottom bars through these statics, with no
	 * reference to the activity; they always hold the views of the most recently created Main.
	 */
	public static LinearLayout topLayout, bottomLayout, buttonsContainer;
	public static HorizontalScrollView buttonsScroll;
	public static ViewPager pager;
	/**
	 * Holds the chosen answer and the correct answer for each question position; every onCreate
	 * replaces it with an empty store.
	 */
	public static QuestionStore testState;
	public static int lastQuestion;

	/**
	 * Assigned and closed outside this class; MainTest expects it no longer showing after the
	 * questions load, fail to load, or the result is saved.
	 */
	public ProgressDialog loadingDialog;
	// solo mientras el test esta en curso avisa el fin del tiempo
	public boolean inProgress = false;
	// en minutos
	public long timeLimit, elapsedTime;
	public TextView timerText;
	public FragmentTabsAdapter pagerAdapter;

	/**
	 * Page order matters: index i here is question position i in testState, which correctTest
	 * relies on when grading.
	 */
	private final List<Fragment> questionList = new ArrayList<Fragment>();
	private AppPreferences session;
	private String permiso, hoja, tema;

	/**
	 * Static accessor for the private page list; the tests use it to reach each page's view.
	 */
	public static List<Fragment> getQuestionList(Main activity) {
		return activity.questionList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		buttonsContainer = (LinearLayout) findViewById(R.id.buttonsContainer);
		buttonsScroll = (HorizontalScrollView) findViewById(R.id.buttonsScroll);
		pager = (ViewPager) findViewById(R.id.pager);
		timerText = (TextView) findViewById(R.id.timerText);

		testState = new QuestionStore();
		// The adapter gets questionList itself, not a copy made here.
		pagerAdapter = new FragmentTabsAdapter(getSupportFragmentManager(), questionList);
		session = new AppPreferences(this);

		Intent intent = getIntent();
		permiso = intent.getStringExtra("permiso");
		hoja = intent.getStringExtra("hoja");
		tema = intent.getStringExtra("tema");

		RequestParams params = new RequestParams();
		params.put("idioma", "es");
		params.put("permiso", permiso);
		params.put("hoja", hoja);
		params.put("tema", tema);
		// The user id is the UUID that MainPermisos stores in AppPreferences on the first start.
		params.put("user", session.getUniqueUser());
		// Set only for the review of failed questions; OptionsTest shows MostrarOpciones opening
		// Main with hoja Repaso and errores true.
		if (intent.getBooleanExtra("errores", false))
			params.put("errores", "mostrarTestErrores");

		// Questions arrive asynchronously; until inProgress is set, correctTest returns without
		// doing anything.
		new RetryingHttpClient().post("http://api.example/acceso.php?p2", params, new QuestionsResponseHandler(this, hoja, permiso));
	}

	@Override
	protected void onDestroy() {
		// Cleared before super, so that under the field's rule a closed screen no longer reports
		// that time has run out.
		inProgress = false;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage("¿Quieres salir del test?");
		// The listener gets true for Sí and false for No; MainTest shows that only Sí finishes the
		// activity.
		dialog.setPositiveButton("Sí", new FinishOnClickListener(this, true));
		dialog.setNegativeButton("No", new FinishOnClickListener(this, false));
		dialog.show();
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	// Boton Corregir: cuenta como error toda respuesta distinta de la correcta, sin contestar
	// incluidas, y guarda el resultado en el servidor
	public void correctTest(View view) {
		// A second tap, or a tap before the questions load, stops here; clearing the flag first
		// means grading and saving happen once, and the time-out notice stops as well.
		if (!inProgress)
			return;
		inProgress = false;

		List<String> failed = new ArrayList<String>(), right = new ArrayList<String>();
		// equals is called on the correct answer, so an unanswered question can never be counted
		// right and goes to failed. Example: with three questions, one right, one wrong and one
		// blank, right gets 1 id and failed 2, which gives "Errores: 2 de 3".
		for (int i = 0; i < questionList.size(); i++) {
			String id = questionList.get(i).getArguments().getString("preguntaID");
			(testState.correctAnswers[i].equals(testState.getAnswer(i)) ? right : failed).add(id);
		}
		int errors = failed.size();

		RequestParams params = new RequestParams();
		params.put("user", session.getUniqueUser());
		params.put("permiso", permiso);
		// An empty hoja is the simulation, since MostrarOpciones sends "" for it, and it is saved
		// under the name Simulación.
		params.put("hoja", hoja.isEmpty() ? "Simulación" : hoja);
		params.put("tema", tema);
		params.put("errores", String.valueOf(errors));
		// elapsedTime is in minutes, per its field comment, and is kept up to date outside this
		// method.
		params.put("tiempo", String.valueOf(elapsedTime));
		// Ids are joined with commas, e.g. B-1-2,B-1-3; an empty list becomes an empty string.
		params.put("fallos", TextUtils.join(",", failed));
		params.put("aciertos", TextUtils.join(",", right));
		new RetryingHttpClient().post("http://api.example/acceso.php?guardarHecho", params, new SaveResultHandler(this));

		// The result dialog opens at once, without waiting for the save request.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Resultado");
		dialog.setMessage("Errores: " + errors + " de " + questionList.size());
		dialog.setPositiveButton("Aceptar", null);
		dialog.show();
	}
}

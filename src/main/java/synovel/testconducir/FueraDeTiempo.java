/*
 * Shows the time-out notice as one centred, large TextView that fills the screen. The activity is
 * that view's click listener, so any tap on the text finishes it.
 */
package synovel.testconducir;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

// Se ha acabado el tiempo del test; un toque cierra el aviso
public class FueraDeTiempo extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setText("Se ha acabado el tiempo.\nToca la pantalla para continuar.");
		message.setGravity(Gravity.CENTER);
		// The size is in scaled pixels, the unit that setTextSize(float) uses.
		message.setTextSize(24);
		message.setOnClickListener(this);
		setContentView(message);
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}

/*
 * Shows one question image full screen. The whole content is a single ImageView whose click
 * listener gets this activity. The image named by the "imagen" extra is fetched with an
 * indeterminate, cancelable progress dialog open, and PhotoLoadHandler gets both the activity and
 * that dialog.
 */
package synovel.testconducir;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.PhotoClickListener;
import unnamed.PhotoLoadHandler;
import unnamed.RetryingHttpClient;

// Muestra ampliada la imagen de una pregunta; un toque la cierra
public class AmpliarFoto extends Activity {

	public ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageView = new ImageView(this);
		imageView.setOnClickListener(new PhotoClickListener(this));
		setContentView(imageView);

		ProgressDialog dialog = ProgressDialog.show(this, null, "Cargando imagen...", true, true);
		// The image name is appended to the server's image path, as QuestionFragment does when it
		// loads the same picture.
		new RetryingHttpClient().get("http://api.example/imagenes/" + getIntent().getStringExtra("imagen"),
				new PhotoLoadHandler(this, dialog));
	}

	public void dismiss() {
		finish();
	}
}

/*
 * Receives downloaded image bytes, decodes them into a Bitmap, shows it in the activity's image
 * view, then closes the progress dialog. If decoding or display throws, the dialog stays open and
 * only a message is printed. A failed request leaves the dialog as it is.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.apache.http.Header;

import synovel.testconducir.AmpliarFoto;

public class PhotoLoadHandler extends AsyncResponseHandler
{
    final AmpliarFoto activity;
    final ProgressDialog progressDialog;

    public PhotoLoadHandler(AmpliarFoto activity, ProgressDialog dialog)
    {
        this.activity = activity;
        this.progressDialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = -9;
            Bitmap bitmap = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length, options);

            activity.imageView.setImageBitmap(bitmap);
            progressDialog.dismiss();
        }
        catch (Exception e)
        {
            System.out.println("big reload this imageeeeeeeeeeeer");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {

    }
}

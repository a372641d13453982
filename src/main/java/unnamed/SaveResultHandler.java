/*
 * Shows a cancelable progress dialog while a result upload runs and dismisses it on success or
 * failure; the reply itself is only printed.
 */
package unnamed;

import android.app.ProgressDialog;

import org.apache.http.Header;

import synovel.testconducir.Main;

public class SaveResultHandler extends AsyncResponseHandler {
    final Main activity;

    public SaveResultHandler(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Stored in the activity's loadingDialog field, replacing whatever it held, so both
        // callbacks dismiss this dialog.
        this.activity.loadingDialog = ProgressDialog.show(activity, null, "Guardando resultado.", true, true);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        System.out.println(result);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
            error) {
        activity.loadingDialog.dismiss();
    }
}

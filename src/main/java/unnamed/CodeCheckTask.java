/*
 * Fetches a semicolon-separated record in the background, then on the UI thread compares its first
 * field with the installed version code from MainPermisos. When they differ, it shows a dialog
 * with the server's message and button text, and the button can open a URL. An error at any step
 * ends silently with no dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import synovel.testconducir.MainPermisos;

public class CodeCheckTask extends AsyncTask<String, Void, Void> {

    /**
     * Raw server reply. It stays null when the request fails, and showResult then throws inside
     * its try and shows nothing.
     */
    private String response;
    final MainPermisos activity;

    @Override
    protected void onPreExecute() {
    }

    protected Void fetchCode(String... data) {
        try {
            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost("http://api.example/code.php");
            // The list is never filled, so the POST carries an empty form body.
            List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
            HttpEntity entity = new UrlEncodedFormEntity(pairs);
            post.setEntity(entity);
            HttpResponse r = client.execute(post);
            response = EntityUtils.toString(r.getEntity(), "UTF-8");
        } catch (Exception ex) {

        }
        return null;
    }

    protected void showResult(Void result) {
        try {
            // Expected layout is code;message;buttonLabel;url, for example "7;text;OK;null". Fewer
            // than four fields raise an index exception, which the catch swallows.
            String[] parsed = response.split(";");
            int code = Integer.parseInt(parsed[0]);

            // Any difference triggers the dialog, whether the server code is higher or lower. With
            // an installed code of 6 and the example above, the dialog appears.
            if (MainPermisos.getVersionCode(activity) != code) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsed[3]));
                // The literal text "null" in the fourth field means there is no link, so the
                // button only closes the dialog.
                if ("null".equals(parsed[3])) {
                    MainPermisos.getPreferences(activity).showMessageDialog(parsed[1], parsed[2], null);
                } else {
                    MainPermisos.getPreferences(activity).showMessageDialog(parsed[1], parsed[2], intent);
                }
            }
        }
        catch (Exception ex) { }
    }

    /**
     * Runs on a worker thread. onPostExecute later runs showResult on the UI thread, after
     * response has been assigned.
     */
    @Override
    protected Void doInBackground(String... data) {
        return fetchCode(data);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    private CodeCheckTask(MainPermisos activity) {
        this.activity = activity;
    }

    public CodeCheckTask(MainPermisos activity, PermisoItemClickListener listener) {
        this(activity);
    }

}

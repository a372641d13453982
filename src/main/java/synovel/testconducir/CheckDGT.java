package synovel.testconducir;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * The permit check: sends the permit to the server's dgt.php and gives back its answer.
 */
public class CheckDGT {

	private final String permiso;

	public CheckDGT(String permiso) {
		this.permiso = permiso;
	}

	/**
	 * Blocks the calling thread, so it runs in the background (PermissionCheckTask). Returns the
	 * server's text, or null when the server can't be reached.
	 */
	public String query() {
		try {
			HttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost("http://api.example/dgt.php");
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(1);
			pairs.add(new BasicNameValuePair("permiso", permiso));
			post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
			HttpResponse r = client.execute(post);
			return EntityUtils.toString(r.getEntity(), "UTF-8");
		}
		catch (Exception ex) {
			return null;
		}
	}
}

package unnamed;

import com.loopj.android.http.RequestParams;

/**
 * The form params of a request.
 */
public class awt extends RequestParams {

    public void a(String key, String value) {
        put(key, value);
    }
}

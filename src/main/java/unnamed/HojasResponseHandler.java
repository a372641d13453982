/*
 * Adds the "hoja" string of each element in a downloaded "hojas" JSON array to the activity's
 * adapter. The exact empty marker or a parse error sets the activity's pending flag to true
 * instead. A failed request changes nothing.
 */
package unnamed;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import synovel.testconducir.MostrarOpciones;

public class HojasResponseHandler extends AsyncResponseHandler {
    final MostrarOpciones activity;

    public HojasResponseHandler(MostrarOpciones activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        System.out.println("chacho " + result);
        if (result.equals("{\"hojas\":false}")) {
            MostrarOpciones.setPendingFlag(this.activity, true);
            return;
        }

        try {
            JSONObject json = new JSONObject(result);
            JSONArray jsonElements = json.getJSONArray("hojas");
            for (int i = 0; i < jsonElements.length(); ++i) {
                JSONObject object = jsonElements.getJSONObject(i);
                this.activity.adapter.add(object.getString("hoja"));
            }
        } catch (Exception ex) {
            // Items added before the failing element remain in the adapter; the only other effect
            // here is setting the flag.
            MostrarOpciones.setPendingFlag(this.activity, true);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
            error) {
    }
}

/*
 * Handles a facts download. On success it parses the "hechos" JSON array and binds it to the
 * activity's list view through a LineRowAdapter, passing the current tip text. It then resizes the
 * list and attaches a click listener. The exact empty marker and failed requests leave the list
 * untouched.
 */
package unnamed;

import android.widget.ListView;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import synovel.testconducir.MostrarOpciones;
import synovel.testconducir.R;

public class HechosResponseHandler extends AsyncResponseHandler {
    final MostrarOpciones activity;

    public HechosResponseHandler(MostrarOpciones activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        System.out.println(result);
        // The match is on exact text only, so the same data with different spacing goes on to
        // parsing.
        if (result.equals("{\"hechos\":false}")) {

            return;
        }

        try {
            JSONObject json = new JSONObject(result);
            JSONArray jsonElements = json.getJSONArray("hechos");
            this.activity.listView = (ListView) this.activity.findViewById(R.id.listaHechos);
            // The tip text is copied as a string at this moment, so later changes to tipText do
            // not reach the adapter.
            this.activity.factsAdapter =
                    new LineRowAdapter(this.activity, jsonElements, this.activity.tipText.getText().toString());
            this.activity.listView.setAdapter(this.activity.factsAdapter);
            MostrarOpciones.setListHeight(this.activity.listView);
            System.out.println("aki llego");
            this.activity.listView.setOnItemClickListener(new HechoItemClickListener(this));

            // Every element needs an "errores" field. A missing one throws into the catch below,
            // after the adapter and listener are already attached.
            for (int i = 0; i < jsonElements.length(); ++i) {
                JSONObject object = jsonElements.getJSONObject(i);
                System.out.println("aki llego too" + object.getString("errores"));

            }

        } catch (Exception ex) {

            System.out.println("eeeeeeeeeeeeerr " + ex);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
            error) {
    }
}

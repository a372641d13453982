/*
 * Sets the activity's tip text from a downloaded response, or a fixed fallback message on failure.
 * Either way it then calls loadFacts, so that call always follows the text update.
 */
package unnamed;

import org.apache.http.Header;

import synovel.testconducir.MostrarOpciones;

public class ContentTextHandler extends AsyncResponseHandler {
    final MostrarOpciones activity;

    public ContentTextHandler(MostrarOpciones activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decodes the bytes with the platform default charset.
        String result = new String(responseBody);
        this.activity.tipText.setText(result);
        this.activity.loadFacts();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
            error) {
        this.activity.tipText.setText("No se ha podido cargar el texto.");
        this.activity.loadFacts();
    }
}

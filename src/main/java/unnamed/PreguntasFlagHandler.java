/*
 * Records in the activity's hasReview whether the server returned questions. Only the exact text
 * {"preguntas":false} sets it false; any other successful reply sets it true, even malformed JSON.
 * A failed request keeps the previous value.
 */
package unnamed;

import org.apache.http.Header;

import synovel.testconducir.MostrarOpciones;

public class PreguntasFlagHandler extends AsyncResponseHandler {
    final MostrarOpciones activity;

    public PreguntasFlagHandler(MostrarOpciones activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        System.out.println(result);
        if (result.equals("{\"preguntas\":false}")) {
            this.activity.hasReview = false;
        }
        else {
            this.activity.hasReview = true;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
            error) {
    }
}

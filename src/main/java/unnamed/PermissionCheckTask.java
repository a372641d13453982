/*
 * Calls the checker's query on a background thread and prints the result. runCheck always returns
 * null, so onResult receives null on the main thread and does nothing.
 */
package unnamed;

import android.os.AsyncTask;

import synovel.testconducir.CheckDGT;

/**
 * Runs the check of {@link CheckDGT} in the background and prints its result.
 */

public class PermissionCheckTask extends AsyncTask<String, Void, String> {
    final CheckDGT checker;

    public PermissionCheckTask(CheckDGT checker) {
        this.checker = checker;
    }

    protected String runCheck(String... strings) {
        System.out.println("Return: " + this.checker.query());

        return null;
    }

    protected void onResult(String s) {
    }

    protected String doInBackground(String... params) {
        return runCheck(params);
    }

    protected void onPostExecute(String s) {
        onResult(s);
    }
}

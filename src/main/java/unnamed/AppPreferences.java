/*
 * Wraps the app's default SharedPreferences with typed getters and setters for three boolean flags
 * and one user string. It also shows message dialogs whose button can launch an Intent through the
 * stored context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {
    public SharedPreferences preferences;
    public Context context;

    public AppPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * Each setter writes one key with commit, which saves synchronously; the boolean success
     * result is ignored.
     */
    public void setInstant(boolean state) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("instante", state);
        editor.commit();
    }

    public void setExplanation(boolean state) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("explicacion", state);
        editor.commit();
    }

    /**
     * Returns false until setInstant has stored a value.
     */
    public boolean isInstant() {
        return this.preferences.getBoolean("instante", false);
    }

    /**
     * Unlike the other two flags, this one returns true when it has never been stored.
     */
    public boolean isExplanation() {
        return this.preferences.getBoolean("explicacion", true);
    }

    public void setHorizontalOrientation(boolean state) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("horientacionHorizontal", state);
        editor.commit();
    }

    public boolean isHorizontalOrientation() {
        return this.preferences.getBoolean("horientacionHorizontal", false);
    }

    public void setUniqueUser(String uniqueUser) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("UniqueUser", uniqueUser);
        editor.commit();
    }

    /**
     * Returns the empty string when no user has been stored.
     */
    public String getUniqueUser() {
        return this.preferences.getString("UniqueUser", "");
    }

    public void showMessageDialog(String message, String button, Intent intent) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        dialog.setMessage("" + message);
        dialog.setCancelable(true);
        // A null intent is accepted; the listener then starts nothing, and the button only closes
        // the dialog.
        dialog.setPositiveButton(button, new IntentDialogClickListener(this, intent));
        dialog.show();
    }


}

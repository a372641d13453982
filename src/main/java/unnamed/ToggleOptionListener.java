/*
 * Copies a switch's checked state into the session's instant preference: true when checked, false
 * when unchecked, each change committed at once through setInstant.
 */
package unnamed;

import android.widget.CompoundButton;

import synovel.testconducir.MostrarOpciones;

public class ToggleOptionListener implements CompoundButton.OnCheckedChangeListener {
    final MostrarOpciones activity;

    public ToggleOptionListener(MostrarOpciones activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.session.setInstant(true);
        }
        else {
            this.activity.session.setInstant(false);
        }
    }
}

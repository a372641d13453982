/*
 * Sorts clicks into single and double clicks by timing each click against the one before it.
 */
package unnamed;

import android.view.View;

/**
 * Class for detecting double-tap
 */

public abstract class DoubleClickListener implements View.OnClickListener {
    long lastClickTime = 0;

    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // Clicks at 1000 and 1250 ms count as a double; at 1000 and 1300 ms, as a single.
        if (clickTime - lastClickTime < 300)
            onDoubleClick(v);
        else
            onSingleClick(v);

        lastClickTime = clickTime;
    }
}

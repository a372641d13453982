/*
 * Item click listener for the facts list built by HechosResponseHandler. A click only prints the
 * tapped row's zero-based position to standard output.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class HechoItemClickListener implements AdapterView.OnItemClickListener {
    final HechosResponseHandler owner;

    HechoItemClickListener(HechosResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, final View view, int position, long id) {
        System.out.println("" + position);
    }
}

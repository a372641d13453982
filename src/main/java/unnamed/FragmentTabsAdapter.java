/*
 * Serves pager pages by position from a caller-supplied list of Fragment objects, and uses the
 * list's size as the page count.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabsAdapter extends FragmentPagerAdapter {

    private List fragments;

    public FragmentTabsAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);

    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}

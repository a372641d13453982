package unnamed;

import android.support.v4.app.Fragment;

import java.util.List;

public class FragmentTabsAdapter extends FragmentPager {

    /**
     * Held by reference, not copied. Every element must be a Fragment.
     */
    private List fragments;

    public FragmentTabsAdapter(FragmentHost fm, List fragments) {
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

/*
 * Smoothly scrolls to the bottom edge of the scroll view's first child, which is the end of its
 * content, since a ScrollView holds one direct child.
 */
package unnamed;

import android.widget.ScrollView;

class SmoothScrollRunnable implements Runnable {
    final ScrollToEndTimer owner;
    final ScrollView scrollView;

    SmoothScrollRunnable(ScrollToEndTimer owner, ScrollView scrollView) {
        this.owner = owner;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getBottom());
    }
}

/*
 * Keeps the tab bar in step with the pager. Only page selection matters here, so both scroll
 * callbacks are left empty.
 */
package app.main.core.listener;

import androidx.viewpager.widget.ViewPager;

import com.milavik.qbk.activity.MainActivity;

/**
 * Marks the tab of the page shown in the main pager.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The new page index is passed straight to MainActivity, so page positions and tab indices
        // must stay aligned.
        activity.updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

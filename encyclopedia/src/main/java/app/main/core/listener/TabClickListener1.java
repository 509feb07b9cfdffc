/*
 * Jumps without animation to page 1. The index must match that page's position in the main pager's
 * adapter.
 */
package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.MainActivity;

/**
 * Click on the ChangShi tab: shows page 1.
 */
public class TabClickListener1 implements View.OnClickListener {
    private final MainActivity activity;

    public TabClickListener1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(1, false);
    }
}

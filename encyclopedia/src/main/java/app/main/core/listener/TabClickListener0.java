/*
 * One of four listeners with fixed indices. Passing false jumps straight to page 0 without the
 * sliding animation.
 */
package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.MainActivity;

/**
 * Click on the BaiKe tab: shows page 0.
 */
public class TabClickListener0 implements View.OnClickListener {
    private final MainActivity activity;

    public TabClickListener0(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(0, false);
    }
}

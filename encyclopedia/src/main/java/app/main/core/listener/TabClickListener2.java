/*
 * Selects page 2 directly. With false, the pager skips the smooth scroll through the pages in
 * between.
 */
package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.MainActivity;

/**
 * Click on the JiJiu tab: shows page 2.
 */
public class TabClickListener2 implements View.OnClickListener {
    private final MainActivity activity;

    public TabClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(2, false);
    }
}

/*
 * Shows page 3 immediately, with no animation. This index and the pager's page order must agree.
 */
package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.MainActivity;

/**
 * Click on the WoDe tab: shows page 3.
 */
public class TabClickListener3 implements View.OnClickListener {
    private final MainActivity activity;

    public TabClickListener3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(3, false);
    }
}

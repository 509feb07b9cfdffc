package app.main.core.listener;

import com.milavik.qbk.activity.MainActivity;

/**
 * Opens the main screen on its first tab, marked as selected.
 */
public class SetupRunnable implements Runnable {
    private final MainActivity activity;

    public SetupRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewPager.setCurrentItem(MainActivity.DEFAULT_TAB, false);
        activity.updateTabSelection(MainActivity.DEFAULT_TAB);
    }
}

package app.main.core.listener;

import android.view.View;

import com.tencent.bugly.beta.Beta;

/**
 * The "check for updates" row of the WoDe tab: asks Bugly's upgrade service, as the main screen
 * does at start.
 */
public class SecondEntryClickListener implements View.OnClickListener {

    public static final SecondEntryClickListener INSTANCE = new SecondEntryClickListener();

    @Override
    public void onClick(View v) {
        Beta.checkUpgrade();
    }
}

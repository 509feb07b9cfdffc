package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.DetailCSActivity;

/**
 * Back button of the ChangShi detail screen: closes it.
 */
public class CSBackClickListener implements View.OnClickListener {
    private final DetailCSActivity activity;

    public CSBackClickListener(DetailCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

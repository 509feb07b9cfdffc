package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchCSActivity;

/**
 * Back button of the ChangShi search screen: closes it.
 */
public class ChangShiBackClickListener implements View.OnClickListener {
    private final SearchCSActivity activity;

    public ChangShiBackClickListener(SearchCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

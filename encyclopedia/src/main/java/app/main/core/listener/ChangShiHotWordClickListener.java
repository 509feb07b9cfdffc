package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchCSActivity;

/**
 * Click on a hot word chip of the ChangShi search screen: searches that word.
 */
public class ChangShiHotWordClickListener implements View.OnClickListener {
    private final SearchCSActivity activity;
    private final String key;

    public ChangShiHotWordClickListener(SearchCSActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        activity.search(key);
    }
}

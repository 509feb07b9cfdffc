package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchJJActivity;

/**
 * Click on a hot word chip of the JiJiu search screen: searches that word.
 */
public class JiJiuHotWordClickListener implements View.OnClickListener {
    private final SearchJJActivity activity;
    private final String key;

    public JiJiuHotWordClickListener(SearchJJActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        activity.search(key);
    }
}

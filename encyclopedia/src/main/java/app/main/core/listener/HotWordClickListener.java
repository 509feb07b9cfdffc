package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchBKActivity;

/**
 * Click on a hot word chip of the BaiKe search screen: searches that word.
 */
public class HotWordClickListener implements View.OnClickListener {
    private final SearchBKActivity activity;
    private final String key;

    public HotWordClickListener(SearchBKActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        activity.search(key);
    }
}

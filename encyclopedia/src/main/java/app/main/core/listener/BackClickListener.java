package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchBKActivity;

/**
 * Back button of the BaiKe search screen: closes it.
 */
public class BackClickListener implements View.OnClickListener {
    private final SearchBKActivity activity;

    public BackClickListener(SearchBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

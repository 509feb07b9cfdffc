package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.DetailBKActivity;

/**
 * Back button of the BaiKe detail screen: closes it.
 */
public class BKBackClickListener implements View.OnClickListener {
    private final DetailBKActivity activity;

    public BKBackClickListener(DetailBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

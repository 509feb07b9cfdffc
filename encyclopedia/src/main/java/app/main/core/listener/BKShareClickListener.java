package app.main.core.listener;

import android.view.View;

import app.common.base.util.ActivityUtils;

import com.milavik.qbk.activity.DetailBKActivity;

/**
 * Share button of the BaiKe detail screen: shares the title and content as text.
 */
public class BKShareClickListener implements View.OnClickListener {
    private final DetailBKActivity activity;

    public BKShareClickListener(DetailBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.shareText(activity, activity.binding.titleText.getText() + "\n" + activity.binding.contentText.getText());
    }
}

package app.main.core.listener;

import android.view.View;

import app.common.base.util.ActivityUtils;

import com.milavik.qbk.activity.DetailCSActivity;

/**
 * Share button of the ChangShi detail screen: shares the title and content as text.
 */
public class CSShareClickListener implements View.OnClickListener {
    private final DetailCSActivity activity;

    public CSShareClickListener(DetailCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.shareText(activity, activity.binding.titleText.getText() + "\n" + activity.binding.contentText.getText());
    }
}

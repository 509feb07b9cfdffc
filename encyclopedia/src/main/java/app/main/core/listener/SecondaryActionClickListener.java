package app.main.core.listener;

import android.view.View;

import app.common.base.util.ActivityUtils;

import com.milavik.qbk.activity.DetailJJActivity;

/**
 * Share button of the JiJiu detail screen: shares the title and content as text.
 */
public class SecondaryActionClickListener implements View.OnClickListener {
    private final DetailJJActivity activity;

    public SecondaryActionClickListener(DetailJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.shareText(activity, activity.binding.tvTitle.getText() + "\n" + activity.binding.tvContent.getText());
    }
}

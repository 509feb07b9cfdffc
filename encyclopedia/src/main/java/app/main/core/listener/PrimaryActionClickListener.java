package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.DetailJJActivity;

/**
 * Back button of the JiJiu detail screen: closes it.
 */
public class PrimaryActionClickListener implements View.OnClickListener {
    private final DetailJJActivity activity;

    public PrimaryActionClickListener(DetailJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

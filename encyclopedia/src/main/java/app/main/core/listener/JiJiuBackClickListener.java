package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchJJActivity;

/**
 * Back button of the JiJiu search screen: closes it.
 */
public class JiJiuBackClickListener implements View.OnClickListener {
    private final SearchJJActivity activity;

    public JiJiuBackClickListener(SearchJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

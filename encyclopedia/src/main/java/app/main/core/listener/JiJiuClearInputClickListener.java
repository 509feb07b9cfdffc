package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchJJActivity;

/**
 * Clears the keyword typed on the JiJiu search screen, which brings back hot words and history.
 */
public class JiJiuClearInputClickListener implements View.OnClickListener {
    private final SearchJJActivity activity;

    public JiJiuClearInputClickListener(SearchJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.editText.setText("");
    }
}

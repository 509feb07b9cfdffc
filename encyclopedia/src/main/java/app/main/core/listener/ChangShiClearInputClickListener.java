package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchCSActivity;

/**
 * Clears the keyword typed on the ChangShi search screen, which brings back hot words and history.
 */
public class ChangShiClearInputClickListener implements View.OnClickListener {
    private final SearchCSActivity activity;

    public ChangShiClearInputClickListener(SearchCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.editText.setText("");
    }
}

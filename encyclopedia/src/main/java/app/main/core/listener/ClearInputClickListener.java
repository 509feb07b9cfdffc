package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchBKActivity;

/**
 * Clears the keyword typed on the BaiKe search screen, which brings back hot words and history.
 */
public class ClearInputClickListener implements View.OnClickListener {
    private final SearchBKActivity activity;

    public ClearInputClickListener(SearchBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.editText.setText("");
    }
}

package app.main.core.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.common.base.util.ActivityUtils;

import com.milavik.qbk.activity.SearchBKActivity;

/**
 * Search button of the BaiKe search screen: searches the typed keyword, as the keyboard's search
 * action does (nothing when the field is empty).
 */
public class SearchButtonClickListener implements View.OnClickListener {
    private final SearchBKActivity activity;

    public SearchButtonClickListener(SearchBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditText editText = activity.binding.editText;
        if (TextUtils.isEmpty(editText.getText())) {
            return;
        }
        activity.keyword = editText.getText().toString().trim();
        activity.search(activity.keyword);
        editText.clearFocus();
        ActivityUtils.hideKeyboard(editText);
    }
}

package app.main.core.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.common.base.util.ActivityUtils;

import com.milavik.qbk.activity.SearchCSActivity;

/**
 * Search button of the ChangShi search screen: searches the typed keyword, as the keyboard's search
 * action does (nothing when the field is empty).
 */
public class ChangShiSearchButtonClickListener implements View.OnClickListener {
    private final SearchCSActivity activity;

    public ChangShiSearchButtonClickListener(SearchCSActivity activity) {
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

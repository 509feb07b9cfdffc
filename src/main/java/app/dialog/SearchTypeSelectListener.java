package app.dialog;

import android.view.View;

import com.milavik.qbk.ui.book.search.SearchActivity;

import prefs.PreferenceHelper;

/** The search screen's listener of the precise/fuzzy dialog: stores the choice, shows it and closes the dialog. */
public final class SearchTypeSelectListener implements CenterSearchTypeDialog.SearchTypeSelectListener {
    public final SearchActivity activity;
    public final CenterSearchTypeDialog dialog;

    public SearchTypeSelectListener(SearchActivity activity, CenterSearchTypeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onToggle(View view, boolean enabled) {
        PreferenceHelper.putPrefBoolean(activity, "precisionSearch", enabled);
        activity.updatePrecisionLabel();
        dialog.dismiss();
    }
}

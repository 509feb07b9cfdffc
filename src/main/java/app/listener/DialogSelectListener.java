package app.listener;

import android.view.View;

import com.milavik.qbk.ui.book.read.config.ReadSettingDialog;
import com.milavik.qbk.ui.book.search.ResultActivity;
import com.milavik.qbk.ui.book.search.SearchActivity;

import app.dialog.CenterOriDialog;
import app.dialog.SearchSourceDialog;
import prefs.PreferenceHelper;

/**
 * Listeners of the choice dialogs, chosen by kind: kind 1 is the reading settings' orientation
 * dialog (the sheet shows the choice stored), kind 2 the search group dialog of the search or
 * result screen (the group picked is searched from then on, "全部" for every group).
 */
public final class DialogSelectListener implements SearchSourceDialog.SearchSourceSelectListener, CenterOriDialog.OriSelectListener {
    public final Object a;
    public final Object b;
    public final int kind;

    public DialogSelectListener(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void onSelect(String position) {
        ((ReadSettingDialog) b).refreshSettings();
    }

    @Override
    public void onItemSelected(View view, String name) {
        SearchSourceDialog dialog = (SearchSourceDialog) b;
        String group = name == null || name.isEmpty() || name.equals("全部") ? null : name;
        PreferenceHelper.putPrefString(dialog.getContext(), "searchGroup", group);
        if (a instanceof SearchActivity) {
            ((SearchActivity) a).updateGroupLabel();
        } else {
            ((ResultActivity) a).updateGroupText();
        }
        dialog.dismiss();
    }
}

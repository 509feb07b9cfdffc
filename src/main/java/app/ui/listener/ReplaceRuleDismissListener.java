/*
 * Popup dismiss callback that tells the replace rule screen its popup has closed, reaching the
 * activity through the adapter's activity field.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import com.milavik.qbk.ui.adapter.ReplaceNewRuleAdapter;
import com.milavik.qbk.ui.replace.ReplaceRuleActivity;

public class ReplaceRuleDismissListener implements PopupWindow.OnDismissListener {
    public final ReplaceNewRuleAdapter adapter;

    public ReplaceRuleDismissListener(ReplaceNewRuleAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The cast requires the adapter's activity to be a ReplaceRuleActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    public void onDismiss() {
        ((ReplaceRuleActivity) adapter.activity).onPopupDismissed();
    }
}

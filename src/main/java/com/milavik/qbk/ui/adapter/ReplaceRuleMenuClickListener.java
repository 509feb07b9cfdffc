/*
 * Shows the more-menu popup for a replace rule row. On each tap it builds a new
 * ItemSourceMoreMenuPopup bound to the row's rule and stores it in adapter.popup. It sets a
 * ReplaceRuleDismissListener on the popup and shows it anchored to the row's edit icon, then tells
 * the ReplaceRuleActivity that a popup is open.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.milavik.qbk.data.entities.ReplaceRule;
import com.milavik.qbk.ui.replace.ReplaceRuleActivity;

import app.ui.listener.ReplaceRuleDismissListener;
import app.ui.popup.ItemSourceMoreMenuPopup;
import display.DisplayUtils;

public class ReplaceRuleMenuClickListener implements View.OnClickListener {
    public final ReplaceNewRuleAdapter adapter;
    public final ReplaceNewRuleAdapter.ReplaceRuleViewHolder holder;

    public ReplaceRuleMenuClickListener(ReplaceNewRuleAdapter adapter, ReplaceNewRuleAdapter.ReplaceRuleViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ImageView editIcon = holder.editIcon;
        int position = holder.getAdapterPosition();
        // -1 means the holder is detached or awaiting layout, and no rule can be read for it.
        if (position < 0) {
            return;
        }
        ReplaceRule rule = adapter.rules.get(position);
        // Storing the popup on the adapter keeps one shared reference, so the dismiss listener and
        // other adapter code reach the popup that was shown last.
        adapter.popup = new ItemSourceMoreMenuPopup(adapter.activity, new ReplaceRuleMenuCallback(adapter, rule));
        adapter.popup.setOnDismissListener(new ReplaceRuleDismissListener(adapter));
        // adapter.activity must be a ReplaceRuleActivity, or the cast after showing throws.
        if (!adapter.popup.isShowing()) {
            // The x and y offsets are given in dp (248 and 11) and passed through
            // DisplayUtils.dpToPx against the activity before being used as the drop-down offsets
            // from the edit icon.
            adapter.popup.showAsDropDown(editIcon,
                    DisplayUtils.dpToPx(adapter.activity, 248.0),
                    DisplayUtils.dpToPx(adapter.activity, 11.0));
            ((ReplaceRuleActivity) adapter.activity).onPopupShown();
        }
    }
}

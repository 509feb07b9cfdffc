/*
 * Toggles whether the rule at a fixed index is in adapter.selectedRules, redraws that row and then
 * notifies the action listener through onAdd.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

public class ReplaceRuleSelectListener implements View.OnClickListener {
    public final ReplaceNewRuleAdapter adapter;
    public final int position;

    public ReplaceRuleSelectListener(ReplaceNewRuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // contains and remove match by the rule's equals, so a second tap on the same rule removes
        // it.
        if (adapter.selectedRules.contains(adapter.rules.get(position))) {
            adapter.selectedRules.remove(adapter.rules.get(position));
        } else {
            adapter.selectedRules.add(adapter.rules.get(position));
        }
        // Rebinding only this row lets its selected look follow the set without redrawing the
        // whole list.
        adapter.notifyItemChanged(position);
        if (adapter.actionListener != null) {
            adapter.actionListener.onAdd();
        }
    }
}

/*
 * Applies a row switch change to the rule at a fixed index: it sets the rule's enabled flag,
 * redraws the row and passes the rule to the action listener's update.
 */
package com.milavik.qbk.ui.adapter;

import com.milavik.qbk.widget.SwitchButton;

import reader.BookInfoFlags;

public class ReplaceRuleSwitchListener implements SwitchButton.SwitchButtonCheckListener {
    public final ReplaceNewRuleAdapter adapter;
    public final int position;

    public ReplaceRuleSwitchListener(ReplaceNewRuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean checked) {
        // The rule object is changed before the listener runs, so update receives the new state.
        adapter.rules.get(position).setEnabled(checked);
        adapter.notifyItemChanged(position);
        if (adapter.actionListener != null) {
            adapter.actionListener.update(adapter.rules.get(position));

        }
        // The static cache is cleared on every change, even when no action listener is set.
        BookInfoFlags.cache = null;
    }
}

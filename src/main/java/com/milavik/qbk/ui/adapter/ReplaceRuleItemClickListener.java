/*
 * Passes the replace rule at a fixed index to the adapter's action listener through onTop when the
 * row view is clicked.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

public class ReplaceRuleItemClickListener implements View.OnClickListener {
    public final ReplaceNewRuleAdapter adapter;
    public final int position;

    public ReplaceRuleItemClickListener(ReplaceNewRuleAdapter adapter, int position) {
        this.adapter = adapter;
        // The index is fixed at construction, so it points at the rule that held that index when
        // the row was bound.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            adapter.actionListener.onTop(adapter.rules.get(position));
        }
    }
}

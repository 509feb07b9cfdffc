/*
 * Connects the three entries of a rule's more-menu popup to the adapter's action listener for a
 * single ReplaceRule. Each entry forwards the same rule, and each does nothing while no action
 * listener is set.
 */
package com.milavik.qbk.ui.adapter;

import com.milavik.qbk.data.entities.ReplaceRule;

import app.ui.popup.ItemSourceMoreMenuPopup;

public class ReplaceRuleMenuCallback implements ItemSourceMoreMenuPopup.ItemSourceMoreMenuCallback{
    public final ReplaceNewRuleAdapter adapter;
    public final ReplaceRule rule;

    public ReplaceRuleMenuCallback(ReplaceNewRuleAdapter adapter, ReplaceRule rule) {
        this.adapter = adapter;
        this.rule = rule;
    }
    @Override
    public void onOpenSource() {
        if (adapter.actionListener != null) {
            adapter.actionListener.onEdit(rule);
        }
    }

    @Override
    public void onEditSource() {
        if (adapter.actionListener != null) {
            adapter.actionListener.onToggle(rule);
        }
    }

    @Override
    public void onDeleteSource() {
        if (adapter.actionListener != null) {
            adapter.actionListener.delete(rule);
        }
    }
}

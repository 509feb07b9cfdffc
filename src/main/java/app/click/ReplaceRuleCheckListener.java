/*
 * Saves a replace rule row's checkbox state into the import dialog's per-row selection list,
 * indexed by the holder's layout position, and then asks the dialog to update its selection
 * display.
 */
package app.click;

import android.widget.CompoundButton;

import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.ui.association.ImportReplaceRuleDialog;

/**
 * Stores the checked state of a replace rule row when the user toggles it.
 */
public final class ReplaceRuleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ImportReplaceRuleDialog dialog;
    public final ItemViewHolder holder;

    public ReplaceRuleCheckListener(ImportReplaceRuleDialog dialog, ItemViewHolder holder) {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user presses are stored. A state set from code, such as while binding a row, has
        // isPressed false and is ignored.
        if (buttonView.isPressed()) {
            dialog.getViewModel().selectStatus.set(holder.getLayoutPosition(), isChecked);
            dialog.updateSelection();
        }
    }
}

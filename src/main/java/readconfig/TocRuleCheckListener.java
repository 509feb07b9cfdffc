/*
 * Reacts to a user checking one TOC rule in the rule dialog's list. It records that rule's name as
 * the dialog's selection and asks the adapter to rebind the rows with a payload. The range refresh
 * runs only when the computed last position lies inside the adapter's actual item count.
 * Exceptions from that refresh are swallowed.
 */
package readconfig;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.data.entities.TxtTocRule;
import com.milavik.qbk.ui.book.read.config.TocRegexDialog;

public final class TocRuleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TocRegexDialog dialog;
    public final TocRegexDialog.TocRegexAdapter adapter;
    public final ItemViewHolder holder;

    public TocRuleCheckListener(TocRegexDialog tocRegexDialog, TocRegexDialog.TocRegexAdapter tocRegexAdapter, ItemViewHolder viewHolder) {
        this.dialog = tocRegexDialog;
        this.adapter = tocRegexAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TocRegexDialog tocRegexDialog = this.dialog;
        TocRegexDialog.TocRegexAdapter tocRegexAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // isPressed filters out programmatic setChecked calls, such as those made while rows
        // rebind, so only a direct user check acts. Unchecking does nothing.
        if (compoundButton.isPressed() && z) {
            TxtTocRule txtTocRule = tocRegexAdapter.getItem(viewHolder.getLayoutPosition());
            // If the adapter has no item at that position, the selection is cleared to null.
            tocRegexDialog.selectedName = txtTocRule == null ? null : txtTocRule.getName();
            // With 5 items, toPosition is 4. The refresh then starts at the header count and
            // covers toPosition + 1 = 5 rows.
            int toPosition = tocRegexAdapter.getItemCount() - 1;
            Boolean payload = Boolean.TRUE;
            // Refresh all rows so only the chosen rule stays checked
            synchronized (tocRegexAdapter) {
                try {
                    int actualCount = tocRegexAdapter.getActualItemCount();
                    // The refresh is skipped when the adapter is empty or toPosition falls outside
                    // the actual item count.
                    if (actualCount > 0 && toPosition >= 0 && toPosition < actualCount) {
                        // Passing a payload asks for a partial rebind of the existing holders
                        // rather than a full one.
                        tocRegexAdapter.notifyItemRangeChanged(tocRegexAdapter.getHeaderCount(), toPosition + 1, payload);
                    }
                } catch (Throwable e) {
                    // ignored
                }
            }
        }
    }
}

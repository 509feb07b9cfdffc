/*
 * Opens the style editor for the row that was long-pressed in the reading-style dialog's list,
 * using the holder's current layout position.
 */
package readconfig;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.ui.book.read.config.ReadStyleDialog;

public final class ReadStyleLongClickListener implements View.OnLongClickListener {
    public final ReadStyleDialog dialog;
    public final ItemViewHolder holder;

    public ReadStyleLongClickListener(ReadStyleDialog readStyleDialog, ItemViewHolder viewHolder) {
        this.dialog = readStyleDialog;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ReadStyleDialog readStyleDialog = this.dialog;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The position is read at the moment of the long press, not when the holder was bound, so
        // it reflects the row's current place after list changes.
        ReadStyleDialog.editStyle(readStyleDialog, viewHolder.getLayoutPosition());
        // Returning true consumes the long press.
        return true;
    }
}

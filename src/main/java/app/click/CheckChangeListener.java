/*
 * Reacts to a row checkbox toggle in one of two lists, chosen by kind. For kind 0 it writes the
 * new state into the theme import dialog's per-row selection list and refreshes its count. For any
 * other kind it adds or removes the row's source in the RSS adapter's selected collection, then
 * notifies the adapter's callback. The row is found through the holder's current layout position.
 */
package app.click;

import android.widget.CompoundButton;

import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.data.entities.RssSource;
import com.milavik.qbk.ui.association.ImportThemeDialog;
import com.milavik.qbk.ui.rss.source.manage.RssSourceAdapter;

/**
 * Row check listener for the theme import list (kind 0) and the RSS source list (other kinds).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means target is an ImportThemeDialog and every other value means an RssSourceAdapter, so a
     * mismatched pair fails with a ClassCastException on the first toggle.
     */
    public final int kind;
    public final Object target;
    public final ItemViewHolder holder;

    public CheckChangeListener(Object target, ItemViewHolder holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                ImportThemeDialog themeDialog = (ImportThemeDialog) target;
                // isPressed is true only while the user is touching the box, so a check state set
                // from code, such as during row binding, does not overwrite the stored selection.
                if (buttonView.isPressed()) {
                    themeDialog.getViewModel().selectStatus.set(holder.getLayoutPosition(), isChecked);
                    themeDialog.upSelectCount();
                }
                break;
            default:
                RssSourceAdapter rssAdapter = (RssSourceAdapter) target;
                if (buttonView.isPressed()) {
                    // A null item from the adapter skips the update and the callback.
                    RssSource item = rssAdapter.getItem(holder.getLayoutPosition());
                    if (item != null && buttonView.isPressed()) {
                        if (isChecked) {
                            rssAdapter.selected.add(item);
                        } else {
                            rssAdapter.selected.remove(item);
                        }
                        rssAdapter.callBack.onSelectionChanged();
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
        }
    }
}

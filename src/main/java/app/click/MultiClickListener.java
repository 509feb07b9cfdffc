/*
 * Handles row or button taps for five screens chosen by kind. target holds the dialog or adapter,
 * and holder holds either a row's view holder or, for kind 2, a view binding. The adapter branches
 * look up the item at the holder's layout position, skip the action when that lookup returns null,
 * and otherwise hand the item to the adapter's callback. Kind 0 instead serialises the theme
 * config at that position to JSON and opens it in a code dialog. Kind 2 opens a label chooser
 * alert, and values from 4 upward all reach the search content branch.
 */
package app.click;

import android.content.Context;
import android.view.View;

import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.databinding.DialogTipConfigBinding;
import com.milavik.qbk.help.config.ThemeConfig;
import com.milavik.qbk.ui.association.ImportThemeDialog;
import com.milavik.qbk.ui.book.arrange.ArrangeBookAdapter;
import com.milavik.qbk.ui.book.read.config.TipConfigDialog;
import com.milavik.qbk.ui.book.search.BookAdapter;
import com.milavik.qbk.ui.book.searchContent.SearchContentAdapter;
import com.milavik.qbk.ui.widget.dialog.CodeDialog;

import config.ReadTipConfig;
import readconfig.TipSelectCallback;
import search.SearchResult;
import alert.ActivityUtils;
import util.GsonUtils;
import utils.PreferenceUtils;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Typed as Object because kind 2 stores a DialogTipConfigBinding here while the other kinds
     * store an ItemViewHolder.
     */
    public final Object holder;

    public MultiClickListener(Object dialog, Object holder, int kind) {
        this.kind = kind;
        this.target = dialog;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ImportThemeDialog dialog = (ImportThemeDialog) target;
                ItemViewHolder holder = (ItemViewHolder) this.holder;
                // The layout position indexes allSources directly, so the list order must match
                // the rows shown.
                ThemeConfig.Config source = dialog.getViewModel().allSources.get(holder.getLayoutPosition());
                String json = GsonUtils.getGson().toJson(source);
                PreferenceUtils.showDialog(dialog,
                        new CodeDialog(json, false, String.valueOf(holder.getLayoutPosition())));
                break;

            case 1:
                ArrangeBookAdapter arrangeBookAdapter = (ArrangeBookAdapter) target;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.holder;
                Book item1 = arrangeBookAdapter.getItem(itemViewHolder.getLayoutPosition());
                if (item1 != null) {
                    // Stores the book on the adapter before asking the callback to choose a group,
                    // passing the adapter's group request code and the book's current group.
                    arrangeBookAdapter.actionItem = item1;
                    arrangeBookAdapter.callBack.selectGroup(arrangeBookAdapter.groupRequestCode, item1.getGroup());
                }
                break;

            case 2:
                TipConfigDialog tipDialog = (TipConfigDialog) target;
                DialogTipConfigBinding binding = (DialogTipConfigBinding) this.holder;
                Context it = tipDialog.getContext();
                // When the dialog has no context, no alert is shown.
                if (it != null) {
                    ActivityUtils.alert(it, ReadTipConfig.INSTANCE.getLabel(), null, new TipSelectCallback(tipDialog, binding));
                    break;
                } else {
                    break;
                }

            case 3:
                BookAdapter bookAdapter = (BookAdapter) target;
                ItemViewHolder itemViewHolder3 = (ItemViewHolder) this.holder;
                Book item4 = bookAdapter.getItem(itemViewHolder3.getLayoutPosition());
                if (item4 != null) {
                    bookAdapter.callBack.onBookClick(item4);
                    break;
                } else {
                    break;
                }

            default:
                SearchContentAdapter searchContentAdapter = (SearchContentAdapter) target;
                ItemViewHolder itemViewHolder4 = (ItemViewHolder) this.holder;
                SearchResult item5 = searchContentAdapter.getItem(itemViewHolder4.getLayoutPosition());
                // Results with null or blank text, such as "  ", are not opened.
                if (item5 != null && !kotlin.text.StringsKt.isBlank(item5.resultText)) {
                    searchContentAdapter.callBack.openSearchResult(item5);
                    break;
                } else {
                    break;
                }

        }
    }
}

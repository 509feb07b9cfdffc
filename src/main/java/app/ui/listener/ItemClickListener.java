/*
 * One click listener class serves three lists, chosen by the type code. 0 forwards a source tab
 * click to the adapter's tab listener. 1 shows a table-of-contents rule as JSON in a code dialog.
 * Any other value reports a search result's name and author to the search adapter's callback.
 * Target and extra are cast inside each branch, so the caller must pair the type with the matching
 * adapter or dialog and holder, or the click throws ClassCastException.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.milavik.qbk.App;
import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.data.entities.SearchBook;
import com.milavik.qbk.data.entities.TxtTocRule;
import com.milavik.qbk.help.ReadBookConfig;
import com.milavik.qbk.ui.adapter.SourceTabAdapter;
import com.milavik.qbk.ui.association.ImportTxtTocRuleDialog;
import com.milavik.qbk.ui.book.read.config.BgTextConfigDialog;
import com.milavik.qbk.ui.book.search.SearchAdapter;
import com.milavik.qbk.ui.widget.dialog.CodeDialog;
import com.umeng.analytics.MobclickAgent;

import utils.PreferenceUtils;

import util.GsonUtils;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls into the search case.
     */
    public final int type;
    public final Object target;
    public final Object extra;
    public ItemClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SourceTabAdapter adapter = (SourceTabAdapter) target;
                SourceTabAdapter.TabHolder holder = (SourceTabAdapter.TabHolder) extra;
                SourceTabAdapter.OnTabClickListener onTabClickListener = adapter.listener;
                // getAdapterPosition gives -1 when the holder is no longer bound to an adapter
                // position, so the check below skips the tab lookup instead of indexing the list
                // with -1.
                int position = holder.getAdapterPosition();
                if (onTabClickListener != null && position != -1)
                    onTabClickListener.onTabClick(view, position, adapter.tabs.get(position));
                break;
            }
            case 1: {
                ImportTxtTocRuleDialog dia = (ImportTxtTocRuleDialog) target;
                ItemViewHolder holder = (ItemViewHolder) extra;

                // The layout position indexes the view model's list directly, so that list must be
                // in the same order as the dialog's rows.
                Object item = dia.getViewModel().allSources.get(holder.getLayoutPosition());
                TxtTocRule book = (TxtTocRule) item;
                String json = GsonUtils.getGson().toJson(book);
                CodeDialog dialog = new CodeDialog(json, false, String.valueOf(holder.getLayoutPosition()));
                PreferenceUtils.showDialog(dia, dialog);
                break;
            }
            default: {
                SearchAdapter adapter = (SearchAdapter) target;
                ItemViewHolder holder = (ItemViewHolder) extra;

                // getItem can give null, for example when the position no longer maps to data, and
                // then the click is ignored.
                SearchBook item = adapter.getItem(holder.getLayoutPosition());
                if (item != null)
                    adapter.callBack.onItemClick(item.getName(), item.getAuthor());
                break;
            }
        }
    }
}

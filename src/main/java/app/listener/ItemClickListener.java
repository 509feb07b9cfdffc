/*
 * One click handler shared by several list rows and a dialog, which picks its action from the
 * integer tag given at construction. The target is the owning adapter or dialog and the holder is
 * a view holder or view binding. Both are cast to the types that tag expects, so a tag paired with
 * the wrong objects fails with a ClassCastException on click. Most branches look up the clicked
 * row by its layout position, pass the item to the owner's listener, and do nothing when no item
 * is found.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import app.util.CommonUtils;


import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.data.entities.BookChapter;
import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.data.entities.RssStar;
import com.milavik.qbk.data.entities.SearchBook;
import com.milavik.qbk.databinding.DialogTipConfigBinding;
import com.milavik.qbk.ui.book.explore.ExploreShowAdapter;
import com.milavik.qbk.ui.book.read.config.TipConfigDialog;
import com.milavik.qbk.ui.book.source.manage.BookSourceAdapter;
import com.milavik.qbk.ui.book.toc.ChapterListAdapter;
import com.milavik.qbk.ui.config.ThemeListDialog;
import com.milavik.qbk.ui.replace.ReplaceRuleAdapter;
import com.milavik.qbk.ui.rss.favorites.RssFavoritesAdapter;

import config.ReadTipConfig;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;

import tipconfig.TipSelectListener;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * An ItemViewHolder for every tag except 1, where it is the dialog's view binding.
     */
    public final Object holder;
    public final int tag;
    public final Object target;

    /**
     * The arguments come in the order target, holder, tag. Tag values 0 to 4 and 6 select named
     * branches, and any other value, such as 5, falls to the default branch.
     */
    public ItemClickListener(Object target, Object holder, int tag) {
        this.tag = tag;
        this.target = target;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int tag = this.tag;
        Object holder = this.holder;
        Object target = this.target;
        switch (tag) {
            case 0:
                ExploreShowAdapter exploreShowAdapter = (ExploreShowAdapter) target;
                ItemViewHolder exploreHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(exploreShowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exploreHolder, "$holder");
                // Reads the row's position when the click happens; a null item makes the branch
                // return without acting.
                SearchBook searchBook = exploreShowAdapter.getItem(exploreHolder.getLayoutPosition());
                if (searchBook != null) {
                    // Converts the search result to a book before handing it to the listener.
                    exploreShowAdapter.listener.showBookInfo(searchBook.toBook());
                    return;
                }
                return;
            case 1:
                TipConfigDialog tipConfigDialog = (TipConfigDialog) target;
                DialogTipConfigBinding dialogTipConfigBinding = (DialogTipConfigBinding) holder;
                Intrinsics.checkNotNullParameter(tipConfigDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialogTipConfigBinding, "$this_run");
                ReadTipConfig tipConfig = ReadTipConfig.INSTANCE;
                Context requiredContext = tipConfigDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
                // The map's values become the choices shown to the user, in the map's insertion
                // order because it is a LinkedHashMap; the TipSelectListener is given the same map
                // together with the binding.
                LinkedHashMap<Integer, String> footerModes = tipConfig.getFooterModes();
                Context context = tipConfigDialog.getContext();
                if (context != null) {
                    Collection<String> values = footerModes.values();
                    Intrinsics.checkNotNullExpressionValue(values, "footerModes.values");
                    CommonUtils.showListDialog(context, kotlin.collections.CollectionsKt.toList(values), new TipSelectListener(footerModes, dialogTipConfigBinding));
                    return;
                }
                return;
            case 2:
                BookSourceAdapter bookSourceAdapter = (BookSourceAdapter) target;
                ItemViewHolder sourceHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(bookSourceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sourceHolder, "$holder");
                BookSource bookSource = bookSourceAdapter.getItem(sourceHolder.getLayoutPosition());
                if (bookSource != null) {
                    // Toggles membership, so a source that is already selected is removed and any
                    // other source is added; the listener is told after either change.
                    if (bookSourceAdapter.selectedSources.contains(bookSource)) {
                        bookSourceAdapter.selectedSources.remove(bookSource);
                    } else {
                        bookSourceAdapter.selectedSources.add(bookSource);
                    }
                    bookSourceAdapter.listener.onSelectionChanged();
                    return;
                }
                return;
            case 3:
                ChapterListAdapter chapterListAdapter = (ChapterListAdapter) target;
                ItemViewHolder chapterHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(chapterListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chapterHolder, "$holder");
                BookChapter bookChapter = chapterListAdapter.getItem(chapterHolder.getLayoutPosition());
                if (bookChapter != null) {
                    // Reports the clicked chapter to the listener as the new chapter.
                    chapterListAdapter.listener.chapterChanged(bookChapter);
                    return;
                }
                return;
            case 4:
                ThemeListDialog themeListDialog = (ThemeListDialog) target;
                ItemViewHolder themeHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(themeListDialog, "this$0");
                Intrinsics.checkNotNullParameter(themeHolder, "$holder");
                // Deletes by position directly, without first checking that an item exists there.
                themeListDialog.delete(themeHolder.getLayoutPosition());
                return;
            case 6:
                ReplaceRuleAdapter replaceRuleAdapter = (ReplaceRuleAdapter) target;
                ItemViewHolder ruleHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(replaceRuleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ruleHolder, "$holder");
                // Both paths end in a NullPointerException.
                if (replaceRuleAdapter.getItem(ruleHolder.getLayoutPosition()) != null) {
                    throw null;
                }
                replaceRuleAdapter.notifyItemChanged(ruleHolder.getLayoutPosition());
                throw null;
            default:
                // Handles tag 5 and every unlisted tag by treating the target as the favourites
                // adapter and opening the clicked entry.
                RssFavoritesAdapter rssFavoritesAdapter = (RssFavoritesAdapter) target;
                ItemViewHolder rssHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(rssFavoritesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rssHolder, "$holder");
                RssStar rssStar = rssFavoritesAdapter.getItem(rssHolder.getLayoutPosition());
                if (rssStar != null) {
                    rssFavoritesAdapter.listener.openRss(rssStar);
                    return;
                }
                return;
        }
    }
}

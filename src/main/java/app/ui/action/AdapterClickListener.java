/*
 * Routes a list-item click to one of nine owner-specific actions chosen by type. Cases 0 to 7
 * treat owner as an adapter and data as the clicked ItemViewHolder and read the holder's layout
 * position. All of them except case 6 look up the item at that position and hand it to the
 * adapter's callback or host, and a null item ends the click quietly. Any other type treats owner
 * as an IconListPreference dialog and data as the chosen entry value. The position is read at
 * click time, so it reflects where the row sits in the layout now, not where it was when bound.
 */
package app.ui.action;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.milavik.qbk.base.adapter.ItemViewHolder;
import com.milavik.qbk.data.entities.BookChapter;
import com.milavik.qbk.data.entities.Bookmark;
import com.milavik.qbk.data.entities.ReadRecord;
import com.milavik.qbk.data.entities.RssArticle;
import com.milavik.qbk.data.entities.SearchBook;
import com.milavik.qbk.ui.about.DeleteReadRecordAction;
import com.milavik.qbk.ui.about.ReadRecordActivity;
import com.milavik.qbk.ui.book.bookmark.BookmarkAdapter;
import com.milavik.qbk.ui.book.changesource.ChangeBookSourceAdapter;
import com.milavik.qbk.ui.book.changesource.ChangeChapterTocAdapter;
import com.milavik.qbk.ui.book.read.ChangeInfoSourceAdapter;
import com.milavik.qbk.ui.document.adapter.PathAdapter;
import com.milavik.qbk.ui.rss.article.RssArticlesAdapter2;
import com.milavik.qbk.ui.widget.prefs.IconListPreference;

/* Item click listener shared by several adapters; type selects the action, owner is the adapter or dialog. */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 to 7 have their own cases, and every other value is handled as the icon
     * dialog case.
     */
    public final int type;
    public final Object owner;
    /**
     * An ItemViewHolder for cases 0 to 7 and a CharSequence for the default case; the cast fails
     * at click time if the pairing is wrong.
     */
    public final Object data;

    public AdapterClickListener(Object owner, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadRecordActivity.RecordAdapter recordAdapter = (ReadRecordActivity.RecordAdapter) this.owner;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.data;
                // A null record ends the click with no dialog; the record is only deleted through
                // DeleteReadRecordAction when the user confirms.
                ReadRecord readRecord = recordAdapter.getItem(itemViewHolder.getLayoutPosition());
                if (readRecord != null) {
                    recordAdapter.outer.showAlertDialog(false, "确认删除记录？", "确定", "取消", new DeleteReadRecordAction(readRecord, recordAdapter.outer));
                    return;
                }
                return;
            case 1:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.owner;
                ItemViewHolder itemViewHolder2 = (ItemViewHolder) this.data;
                // Like the other cases, this skips a null item.
                Bookmark bookmark = bookmarkAdapter.getItem(itemViewHolder2.getLayoutPosition());
                if (bookmark != null) {
                    // The position is read a second time and passed along with the bookmark, so
                    // the callback gets both.
                    bookmarkAdapter.callback.onBookmarkClick(bookmark, itemViewHolder2.getLayoutPosition());
                    return;
                }
                return;
            case 2:
                ChangeBookSourceAdapter changeBookSourceAdapter = (ChangeBookSourceAdapter) this.owner;
                ItemViewHolder itemViewHolder3 = (ItemViewHolder) this.data;
                SearchBook searchBook = changeBookSourceAdapter.getItem(itemViewHolder3.getLayoutPosition());
                if (searchBook != null) {
                    changeBookSourceAdapter.callback.changeTo(searchBook);
                    return;
                }
                return;
            case 3:
                ChangeChapterTocAdapter changeChapterTocAdapter = (ChangeChapterTocAdapter) this.owner;
                ItemViewHolder itemViewHolder4 = (ItemViewHolder) this.data;
                BookChapter bookChapter = changeChapterTocAdapter.getItem(itemViewHolder4.getLayoutPosition());
                if (bookChapter != null) {
                    ChangeChapterTocAdapter.Callback tocCallback = changeChapterTocAdapter.callback;
                    // Also looks up the row after the clicked one and sends that chapter's URL;
                    // when that lookup returns null, null is passed. Example: clicking position 4
                    // sends chapter 4 and the URL of chapter 5.
                    BookChapter bookChapter2 = changeChapterTocAdapter.getItem(itemViewHolder4.getLayoutPosition() + 1);
                    tocCallback.clickChapter(bookChapter, bookChapter2 != null ? bookChapter2.getUrl() : null);
                    return;
                }
                return;
            case 4:
                ChangeInfoSourceAdapter changeInfoSourceAdapter = (ChangeInfoSourceAdapter) this.owner;
                ItemViewHolder itemViewHolder5 = (ItemViewHolder) this.data;
                SearchBook searchBook2 = changeInfoSourceAdapter.getItem(itemViewHolder5.getLayoutPosition());
                if (searchBook2 != null) {
                    changeInfoSourceAdapter.callback.changeTo(searchBook2);
                    return;
                }
                return;
            case 5:
                com.milavik.qbk.ui.book.toc.BookmarkAdapter bookmarkAdapter2 = (com.milavik.qbk.ui.book.toc.BookmarkAdapter) this.owner;
                ItemViewHolder itemViewHolder6 = (ItemViewHolder) this.data;
                Bookmark bookmark2 = bookmarkAdapter2.getItem(itemViewHolder6.getLayoutPosition());
                if (bookmark2 != null) {
                    bookmarkAdapter2.callback.openBookmark(bookmark2);
                    return;
                }
                return;
            case 6:
                PathAdapter pathAdapter = (PathAdapter) this.owner;
                ItemViewHolder itemViewHolder7 = (ItemViewHolder) this.data;
                // No item is looked up here; only the position goes to onPathClick.
                pathAdapter.callback.onPathClick(itemViewHolder7.getLayoutPosition());
                return;
            case 7:
                RssArticlesAdapter2 rssArticlesAdapter2 = (RssArticlesAdapter2) this.owner;
                ItemViewHolder itemViewHolder8 = (ItemViewHolder) this.data;
                RssArticle rssArticle = rssArticlesAdapter2.getItem(itemViewHolder8.getLayoutPosition());
                if (rssArticle != null) {
                    rssArticlesAdapter2.callback.openArticle(rssArticle);
                    return;
                }
                return;
            default:
                IconListPreference.IconDialog iconDialog = (IconListPreference.IconDialog) this.owner;
                // The default case expects data to be a CharSequence entry value. onChanged
                // receives its String form if it is set, and the dialog is dismissed either way.
                CharSequence charSequence = (CharSequence) this.data;
                Function1 onChanged = iconDialog.onChanged;
                if (onChanged != null) {
                    onChanged.invoke(charSequence.toString());
                }
                iconDialog.dismissAllowingStateLoss();
                return;
        }
    }
}

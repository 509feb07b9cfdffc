/*
 * Applies a LiveData value to one of four screens chosen by kind, casting the value to what that
 * screen expects. The theme import dialog and the online import error alert expect a message
 * string, the cache list expects a book url, and the bookmark list expects a book. Any kind other
 * than 0, 1 or 2 goes to the bookmark branch.
 */
package app.click;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.ui.association.ImportThemeDialog;
import com.milavik.qbk.ui.association.OnLineImportActivity;
import com.milavik.qbk.ui.book.cache.CacheActivity;
import com.milavik.qbk.ui.book.toc.BookmarkFragment;
import com.milavik.qbk.utils.ViewExtensionsKt;

import java.util.Objects;

import alert.ActivityUtils;

/**
 * Shared observer; {@code kind} selects which screen's handler runs.
 */
public final class LiveDataObserver2 implements Observer {
    public final int kind;
    public final Object target;
    public LiveDataObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (kind){
            case 0:
                ImportThemeDialog themeDialog = (ImportThemeDialog) this.target;
                String it = (String) value;
                // On arrival of the message the loading view is hidden, and the message is set
                // into the text view, which is then made visible.
                themeDialog.getBinding().loadingView.hide();
                TextView tvFilePath = themeDialog.getBinding().tvMessage;
                tvFilePath.setText(it);
                ViewExtensionsKt.visible(tvFilePath);
                break;

            case 1:
                OnLineImportActivity activity = (OnLineImportActivity) target;
                String message = (String) value;
                String title = activity.getString(R.string.error);
                // The error alert takes its title from a string resource and its body from the
                // observed message.
                ActivityUtils.alert(activity, title, message, new ImportErrorCallback(activity));
                break;

            case 2:
                CacheActivity cacheActivity = (CacheActivity) target;
                String bookUrl = (String) value;
                // refresh every row that shows the book with this url
                int index = 0;
                // Books are matched by url with Objects.equals, so a null url matches only books
                // whose url is also null. Every matching row gets notifyItemChanged with TRUE as
                // the payload, which RecyclerView forwards to the payload variant of
                // onBindViewHolder.
                for (Object item : cacheActivity.getAdapter().bookList) {
                    if (Objects.equals(((Book) item).getBookUrl(), bookUrl)) {
                        cacheActivity.getAdapter().notifyItemChanged(index, Boolean.TRUE);
                    }
                    index++;
                }
                break;
            default:
                BookmarkFragment fragment = (BookmarkFragment) target;
                Book book = (Book) value;
                // Any emitted book reloads the bookmark list, with null passed to loadBookmarks.
                fragment.loadBookmarks(null);
                break;

        }
    }
}

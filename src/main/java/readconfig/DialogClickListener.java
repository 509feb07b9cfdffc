/*
 * Handles confirm taps for two dialogs, chosen by an integer. Type 0 saves the previous and next
 * page key codes for a page-key dialog, then dismisses it. Any other type copies a bookmark
 * dialog's text fields into the bookmark and launches a coroutine to save it. The three Object
 * fields are cast according to type, so callers must pass matching objects.
 */
package readconfig;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.milavik.qbk.data.entities.Bookmark;
import com.milavik.qbk.databinding.DialogBookmarkBinding;
import com.milavik.qbk.databinding.DialogPageKeyBinding;
import com.milavik.qbk.ui.book.toc.BookmarkDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prefs.PreferenceHelper;
import app.toc.SaveBookmarkCoroutine;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * A DialogPageKeyBinding for type 0 and a DialogBookmarkBinding otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object binding;
    /**
     * The dialog that owns the click: a PageKeyDialog for type 0, a BookmarkDialog otherwise.
     */
    public final Object owner;

    public DialogClickListener(Object target, Object binding, Object owner, int type) {
        this.type = type;
        this.target = target;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Context context = (Context) this.target;
                DialogPageKeyBinding pageKeyBinding = (DialogPageKeyBinding) this.binding;
                PageKeyDialog pageKeyDialog = (PageKeyDialog) this.owner;
                Editable prevText = pageKeyBinding.etPrev.getText();
                // A null Editable stores null, not an empty string, under prevKeyCodes.
                // nextKeyCodes below follows the same rule.
                PreferenceHelper.putString(context, "prevKeyCodes", prevText != null ? prevText.toString() : null);
                Editable nextText = pageKeyBinding.etNext.getText();
                PreferenceHelper.putString(context, "nextKeyCodes", nextText != null ? nextText.toString() : null);
                // The dialog is dismissed only after both preferences are written.
                pageKeyDialog.dismiss();
                return;
            }
            default: {
                Bookmark bookmark = (Bookmark) this.target;
                DialogBookmarkBinding bookmarkBinding = (DialogBookmarkBinding) this.binding;
                BookmarkDialog bookmarkDialog = (BookmarkDialog) this.owner;
                CharSequence bookText = bookmarkBinding.tvBookText.getText();
                // Here null text becomes an empty string, unlike the page-key case.
                bookmark.setBookText(bookText != null ? bookText.toString() : "");
                Editable content = bookmarkBinding.editContent.getText();
                bookmark.setContent(content != null ? content.toString() : "");
                // launch runs with bookmarkDialog as the receiver, so the dialog must be a
                // CoroutineScope. CoroutineStart.DEFAULT schedules the coroutine right away, and
                // onClick returns without waiting for the save.
                BuildersKt.launch(bookmarkDialog, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBookmarkCoroutine(bookmarkDialog, bookmark, null));
                return;
            }
        }
    }
}

/*
 * Dialog click listener whose onClick does nothing; it holds no state, so the one shared INSTANCE
 * can serve every caller.
 */
package book.info.listeners;

import android.content.DialogInterface;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

// 空操作对话框监听器
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int flags = BookInfoActivity.FLAGS;
    }
}

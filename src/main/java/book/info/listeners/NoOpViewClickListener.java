/*
 * View click listener that ignores every click; with no state to keep, the single INSTANCE can be
 * shared across views.
 */
package book.info.listeners;

import android.view.View;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

// 空操作点击监听器
public final class NoOpViewClickListener implements View.OnClickListener {
    public static final NoOpViewClickListener INSTANCE = new NoOpViewClickListener();

    @Override
    public final void onClick(View it) {
        int flags = BookInfoActivity.FLAGS;
    }
}

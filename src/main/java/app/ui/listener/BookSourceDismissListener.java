/*
 * Popup dismiss callback that tells the book source screen its popup has closed, reaching the
 * activity through the adapter's activity field.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import com.milavik.qbk.ui.adapter.BookNewSourceAdapter;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;

public class BookSourceDismissListener implements PopupWindow.OnDismissListener {
    public final BookNewSourceAdapter adapter;

    public BookSourceDismissListener(BookNewSourceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The cast requires the adapter's activity to be a BookSourceActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    public void onDismiss() {
        ((BookSourceActivity) adapter.activity).onPopupDismissed();
    }
}

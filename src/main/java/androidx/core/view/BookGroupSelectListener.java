package androidx.core.view;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

import app.dialog.GroupInputDialog;

/** The book screen's group picker (kind 5): the group picked holds the book from then on. */
public final class BookGroupSelectListener implements GroupInputDialog.GroupInputListener {
    public final Object screen;
    public final int kind;

    public BookGroupSelectListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onGroupIdSelected(long groupId) {
        ((BookInfoActivity) screen).updateGroup(groupId);
    }
}

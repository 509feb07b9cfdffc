package androidx.core.view;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

import app.dialog.GroupInputDialog;

/** The book screen's group picker (kind 5): the group picked holds the book from then on. */
public final class a_2 implements GroupInputDialog.GroupInputListener {
    public final Object b;
    public final int a;

    public a_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void onGroupIdSelected(long groupId) {
        ((BookInfoActivity) b).updateGroup(groupId);
    }
}

package app.click;

import androidx.lifecycle.Observer;

import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;

/** Observers of a loaded book, chosen by kind: kind 2 makes it the book the edit screen changes. */
public final class BookLoadObserver implements Observer<Book> {
    public final Object target;
    public final int kind;

    public BookLoadObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Book book) {
        ((BookInfoEditActivity) target).getViewModel().book = book;
    }
}

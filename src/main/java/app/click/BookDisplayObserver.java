/*
 * Copies each book the observed data delivers into the book edit screen. The name, author, display
 * cover and display intro go into their inputs, then the activity refreshes its cover preview.
 */
package app.click;

import androidx.lifecycle.Observer;

import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.databinding.ActivityBookInfoEditBinding;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;

/** Observers of a loaded book, chosen by kind: kind 2 fills the edit screen's fields and cover with it. */
public final class BookDisplayObserver implements Observer<Book> {
    public final Object target;
    public final int kind;

    public BookDisplayObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Book book) {
        // Throws ClassCastException if target is not the edit activity.
        BookInfoEditActivity activity = (BookInfoEditActivity) target;
        ActivityBookInfoEditBinding binding = activity.getBinding();
        binding.nameInput.setText(book.getName());
        binding.authorInput.setText(book.getAuthor());
        binding.etCoverUrl.setText(book.getDisplayCover());
        binding.introInput.setText(book.getDisplayIntro());
        // Runs last, once all four inputs hold the new book.
        activity.refreshCoverPreview();
    }
}

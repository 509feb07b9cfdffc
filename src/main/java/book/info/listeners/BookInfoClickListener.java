/*
 * Click listener for the book info screen whose behaviour is fixed at construction by type. A type
 * of 0 toggles the activity's edit controller, and any other value saves the book currently held
 * in the view model, picking the save callback by whether the book is already in the bookshelf.
 */
package book.info.listeners;

import android.view.View;

import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.ui.book.info.BookInfoActivity;

// 主要事件监听器
public final class BookInfoClickListener implements View.OnClickListener {
    public final BookInfoActivity activity;
    public final int type; // 0 或其他值，决定点击行为

    public BookInfoClickListener(BookInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                BookInfoActivity activity = this.activity;
                int flags = BookInfoActivity.FLAGS;
                activity.getEditController().toggleEdit();
                break;
            }
            default: {
                BookInfoActivity activity2 = this.activity;
                int flags = BookInfoActivity.FLAGS;
                Book book = (Book) activity2.getViewModel().bookData.getValue();
                // A null bookData value means there is no book to save, and the click does
                // nothing.
                if (book != null) {
                    // Both branches pass the same activity, book and false flag; only the callback
                    // class differs between books off and on the shelf.
                    if (!activity2.getViewModel().inBookshelf) {
                        activity2.getViewModel().saveBook(book, new BookSaveCallback(activity2, book, false));
                    } else {
                        activity2.getViewModel().saveBook(book, new ShelfBookSaveCallback(activity2, book, false));
                    }
                }
            }
        }
    }
}

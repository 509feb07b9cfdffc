package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookViewModel
import reader.BookInfoFlags

// Coroutine body of ReadBookViewModel.removeFromBookshelf: deletes the current book
fun ReadBookViewModel.BookshelfRemoveCoroutine(): Unit? {
    // Returns null and deletes nothing when no current book is set.
    return BookInfoFlags.book?.delete()
}

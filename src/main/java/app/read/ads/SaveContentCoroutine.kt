package app.read.ads

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.ui.book.read.ReadBookViewModel
import config.BookHelp
import reader.BookInfoFlags

// Coroutine body of ReadBookViewModel.saveContent: stores the text of the current chapter and reloads it
fun ReadBookViewModel.SaveContentCoroutine(book: Book, content: String): Unit? {
    // If no chapter exists at the current index, nothing is saved and null is returned.
    return appDb.bookChapterDao.getChapter(book.bookUrl, BookInfoFlags.chapterIndex)?.let { chapter ->
        BookHelp.saveContent(book, chapter, content)
        // Keeps the reading offset.
        BookInfoFlags.loadContent(BookInfoFlags.chapterIndex, resetPosition = false)
    }
}

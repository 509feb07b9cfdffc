/*
 * Looks up the book's chapter at BookInfoFlags.chapterIndex, clears its stored content and reloads
 * it while keeping the read position; returns null if no chapter is found.
 */
package app.read.ads

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import config.BookHelp
import reader.BookInfoFlags

class RefreshContentCoroutine(val book: Book) {
    suspend operator fun invoke(): Unit? {
        return appDb.bookChapterDao.getChapter(book.bookUrl, BookInfoFlags.chapterIndex)?.let {
            BookHelp.clearContent(book, it)
            BookInfoFlags.loadContent(BookInfoFlags.chapterIndex, resetPosition = false)
        }
    }
}

/*
 * Fetches the book's remote progress from ProgressSource inside a coroutine; the result can be
 * null.
 */
package app.read.ads

import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookProgress
import w6.ProgressSource

/** 获取书籍的同步进度。 */
class SyncProgressFetcher(
    private val book: Book,
) {
    suspend fun fetch(): BookProgress? = ProgressSource.getBookProgress(book)
}

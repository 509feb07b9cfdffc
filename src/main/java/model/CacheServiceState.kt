package model

import android.content.Context
import android.content.Intent
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.service.CacheBookService

/** Starts the download of a book's chapters by [CacheBookService]. */
object CacheServiceState {

    /** Downloads chapters [start] to [end] (indices, clamped to the book) of [book]. */
    @JvmStatic
    fun startDownload(context: Context, book: Book, start: Int, end: Int) {
        context.startService(
            Intent(context, CacheBookService::class.java)
                .setAction("start")
                .putExtra("bookUrl", book.bookUrl)
                .putExtra("start", start)
                .putExtra("end", end)
        )
    }
}

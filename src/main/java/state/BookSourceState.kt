package state

import com.milavik.qbk.data.entities.BookSource

/** The book-source check that runs: whether it runs, and the sources it checks. */
object BookSourceState {
    @Volatile
    var isRunning = false
    val items = ArrayList<BookSource>()
}

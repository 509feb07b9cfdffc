package app.source

import android.content.Context
import state.BookSourceState

/** The book-source check: stopping it forgets the sources it was checking. */
object BookSourceHelper {
    fun stop(context: Context) {
        BookSourceState.isRunning = false
        BookSourceState.items.clear()
    }
}

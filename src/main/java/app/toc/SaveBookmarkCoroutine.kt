/*
 * A suspend block that inserts a bookmark on the IO dispatcher, then calls the dialog's onSaved
 * back in the context the block was started in.
 */
package app.toc

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.ui.book.toc.BookmarkDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Stores [bookmark] and closes [dialog]. */
class SaveBookmarkCoroutine(
    private val dialog: BookmarkDialog,
    private val bookmark: Bookmark,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { appDb.bookmarkDao.insert(bookmark) }
        // Reached only once the insert has returned; a thrown error skips it.
        dialog.onSaved()
    }
}

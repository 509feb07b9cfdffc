/*
 * Invokes the optional success callback, doing nothing when it is null.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookViewModel

// Success callback of ReadBookViewModel.removeFromBookshelf
fun ReadBookViewModel.BookshelfRemoveSuccessCoroutine(success: (() -> Unit)?) {
    success?.invoke()
}

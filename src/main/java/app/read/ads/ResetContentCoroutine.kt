/*
 * Suspending wrapper that reloads the current content through BookInfoFlags.reloadContent(false).
 */
package app.read.ads

import reader.BookInfoFlags

class ResetContentCoroutine {
    suspend operator fun invoke() {
        BookInfoFlags.reloadContent(false)
    }

}

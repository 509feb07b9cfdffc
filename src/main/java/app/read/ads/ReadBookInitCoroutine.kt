/*
 * Suspending wrapper that loads BookInfoFlags data when run.
 */
package app.read.ads

import reader.BookInfoFlags

internal class ReadBookInitCoroutine {
    suspend fun run() {
        BookInfoFlags.loadData()
    }
}

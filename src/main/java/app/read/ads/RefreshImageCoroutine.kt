/*
 * Removes one book image from the ImageProvider cache and deletes its file; returns null with no
 * current book, otherwise the delete result.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.page.provider.ImageProvider
import config.BookHelp
import reader.BookInfoFlags

class RefreshImageCoroutine(val src: String) {
    suspend operator fun invoke(): Boolean? {
        return BookInfoFlags.book?.let {
            val file = BookHelp.imageFile(it, src)
            ImageProvider.imageCache.remove(file.absolutePath)
            file.delete()
        }
    }
}

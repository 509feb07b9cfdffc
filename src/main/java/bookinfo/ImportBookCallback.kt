package bookinfo

import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity

/** A local picture picked as the cover of the book edited: its path becomes the cover. */
class ImportBookCallback(private val activity: BookInfoEditActivity) : (String, String?) -> Unit {
    override fun invoke(name: String, path: String?) {
        path?.let { activity.onCoverUrlChanged(it) }
    }
}

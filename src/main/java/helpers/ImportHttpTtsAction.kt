package helpers

import android.net.Uri
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity

/** Hands the picture [uri] to [callback] once the storage permissions are settled. */
class ImportHttpTtsAction(
    private val activity: BookInfoEditActivity,
    private val uri: Uri,
    private val callback: (String, String?) -> Unit,
) : () -> Unit {
    override fun invoke() = callback(uri.lastPathSegment.orEmpty(), uri.path ?: uri.toString())
}

package helper

import android.net.Uri

/**
 * A file or folder offered by the local-book import: a document of the picked folder tree or a
 * file of a plain path, with what the list shows and sorts by.
 */
data class BookSourceInfo(
    val name: String,
    val isDir: Boolean,
    val size: Long,
    val lastModified: Long,
    val uri: Uri,
)

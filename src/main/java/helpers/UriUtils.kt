package helpers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a picked uri, or the uri itself when its provider names no path. */
object UriUtils {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: uri.toString()
        @Suppress("DEPRECATION")
        val column = MediaStore.MediaColumns.DATA
        runCatching {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(column)
                    if (index >= 0) cursor.getString(index)?.let { return it }
                }
            }
        }
        return uri.toString()
    }
}

package utils

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import com.milavik.qbk.App
import java.io.File

/** What the import screens do with a picked file's uri: tell its kind and read its text. */
object ImportHttpTtsResultHandler {

    @JvmStatic
    fun isContentScheme(uri: Uri): Boolean = uri.scheme == "content"

    /** Whether [uri] names a document or a folder tree of a documents provider (the system file picker). */
    @JvmStatic
    fun isDocumentUri(uri: Uri): Boolean = DocumentsContract.isDocumentUri(App.appContext, uri) ||
        (isContentScheme(uri) && uri.pathSegments.firstOrNull() == "tree")

    /** The whole text of the file, through the content resolver for a content uri, else from its path. */
    @JvmStatic
    fun readText(uri: Uri, context: Context): String =
        if (isContentScheme(uri)) {
            context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
        } else {
            File(uri.path!!).readText()
        }
}

fun Uri.readText(context: Context): String = ImportHttpTtsResultHandler.readText(this, context)

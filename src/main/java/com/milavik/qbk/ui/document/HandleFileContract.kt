package com.milavik.qbk.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * Asks the system's document picker for a folder, a file to open or a file to write, as the
 * [FileRequest] the caller fills in says; the [Result] holds the picked uri (null when cancelled).
 */
class HandleFileContract : ActivityResultContract<HandleFileContract.FileRequest.() -> Unit, HandleFileContract.Result>() {

    /** What to pick: [mode] 0 or 2 a folder, 1 a file to open, 3 a file named [fileName] to write. */
    class FileRequest {
        var mode: Int = 0
        var title: String? = null
        var allowExtensions: Array<String> = arrayOf()
        var fileName: String? = null
        var requestCode: Int = 0
        /** For mode 3: the file's name, the file whose bytes go to the picked place, and its type. */
        var fileData: Triple<String, File, String>? = null
        /** The ways of picking offered; the system picker ([SAF]) is the one this build has. */
        val otherActions = arrayListOf<String>()
        val SAF = "系统文件选择器"
        val dir = "文件夹"
        val WEBDAV = "WebDav"
    }

    class Result(@JvmField val uri: Uri?, @JvmField val requestCode: Int)

    private var requestCode = 0
    private var context: Context? = null
    private var fileData: Triple<String, File, String>? = null

    companion object {
        const val FILE = 1
    }

    override fun createIntent(context: Context, input: FileRequest.() -> Unit): Intent {
        val request = FileRequest().apply(input)
        requestCode = request.requestCode
        this.context = context.applicationContext
        fileData = request.fileData
        return when (request.mode) {
            1 -> Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).apply {
                type = "*/*"
                val types = request.allowExtensions.mapNotNull {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: if (it == "json") "application/json" else null
                }
                if (types.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, types.distinct().toTypedArray())
            }
            3 -> Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(request.fileData?.third ?: "*/*")
                .putExtra(Intent.EXTRA_TITLE, request.fileData?.first ?: request.fileName)
            else -> Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }
    }

    /** A picked place for a request with [FileRequest.fileData] gets that file's bytes. */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        val uri = if (resultCode == Activity.RESULT_OK) intent?.data else null
        val data = fileData
        if (uri != null && data != null) {
            context?.contentResolver?.openOutputStream(uri)?.use { out -> data.second.inputStream().use { it.copyTo(out) } }
        }
        return Result(uri, requestCode)
    }
}

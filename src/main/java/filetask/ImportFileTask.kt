/*
 * Copies a file opened with the app into the picked tree folder and imports the copy as a local
 * book. The copy and the import run off the main thread, and a toast reports either outcome.
 */
package filetask

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.milavik.qbk.ui.association.FileAssociationActivity
import com.milavik.qbk.ui.book.local.ImportBookViewModel
import helper.BookSourceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils
import kotlin.coroutines.Continuation

/**
 * A file opened with the app: copied into the folder [treeUri] picked for local books and put on
 * the shelf from there; the screen then closes.
 */
class ImportFileTask(
    private val treeUri: Uri,
    private val activity: FileAssociationActivity,
    private val fileUri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from naming, copying or importing becomes a failed result here instead of
        // escaping the task.
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // The document's display name is used first; the last path segment is the
                // fallback.
                val name = DocumentFile.fromSingleUri(activity, fileUri)?.name ?: fileUri.lastPathSegment!!.substringAfterLast('/')
                // An existing file of the same name in the folder is reused and overwritten, not
                // duplicated.
                val copy = DocumentFile.fromTreeUri(activity, treeUri)!!.let { it.findFile(name) ?: it.createFile("application/octet-stream", name)!! }
                activity.contentResolver.openOutputStream(copy.uri)!!.use { out ->
                    activity.contentResolver.openInputStream(fileUri)!!.use { it.copyTo(out) }
                }
                ImportBookViewModel.importFile(activity, BookSourceInfo(name, false, copy.length(), copy.lastModified(), copy.uri))
            }
        }
        result.onSuccess { ToastUtils.show(activity, "《${it.name}》已加入书架") }
            .onFailure { ToastUtils.show(activity, "导入失败：${it.localizedMessage}") }
        // The screen closes after success and failure alike.
        activity.finish()
    }
}

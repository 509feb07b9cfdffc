/*
 * Fills a confirmation dialog. On OK, the shelf's view model exports the books now shown to a
 * file, and that file's bytes are then copied into the document at uri. Cancel only closes the
 * dialog.
 */
package shelf

import android.content.DialogInterface
import android.net.Uri
import com.milavik.qbk.ui.main.bookshelf.BaseBookshelfFragment
import dialogs.AlertBuilder
import toast.ToastUtils

/** Confirms exporting the books shown on the shelf into the file [uri]. */
class UriCallback(private val uri: Uri, private val fragment: BaseBookshelfFragment) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.okButton {
            fragment.getBookshelfViewModel().exportBookshelf(fragment.getCurrentBooks()) { file ->
                val context = fragment.requireContext()
                // Mode "wt" truncates the target first, so no bytes of an older, longer export
                // remain after a shorter one.
                context.contentResolver.openOutputStream(uri, "wt")?.use { it.write(file.readBytes()) }
                ToastUtils.toastOnUi(context, "导出成功")
            }
        }
        builder.cancelButton()
    }
}

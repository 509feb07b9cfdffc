package app.common

import android.app.Dialog
import androidx.activity.result.ActivityResultLauncher
import app.dialog.ConfirmDialog
import com.milavik.qbk.ui.document.HandleFileContract
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Confirms the shelf's "delete the selected books" (posts "MAIN_REMOVE_ALL"); its static members
 * start a screen's picker (file, folder, image, editor) through its launcher with no input, so
 * that the contract opens with its defaults.
 */
class BookInfoEditHelper : ConfirmDialog.ConfirmListener {

    override fun onConfirm(dialog: Dialog) {
        LiveEventBus.get<Boolean>("MAIN_REMOVE_ALL").post(true)
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun launch(launcher: ActivityResultLauncher<*>) {
            // A file picker takes a request, never null: an empty one opens it with its defaults.
            val input: Any? = if (launcher.contract is HandleFileContract) { _: HandleFileContract.FileRequest -> } else null
            @Suppress("UNCHECKED_CAST")
            (launcher as ActivityResultLauncher<Any?>).launch(input)
        }
    }
}

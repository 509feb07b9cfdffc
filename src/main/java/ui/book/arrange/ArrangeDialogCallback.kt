/*
 * Confirm listener for deleting books: cancel only dismisses the dialog, while confirm dismisses
 * it and passes every selected book to the view model's deleteBooks.
 */
package ui.book.arrange

import android.app.Dialog
import app.dialog.ConfirmDialog
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity

internal class ArrangeDialogCallback(private val activity: ArrangeBookActivity) : ConfirmDialog.ConfirmListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.viewModel.deleteBooks(*activity.bookAdapter.getSelectedBooks())
    }
}

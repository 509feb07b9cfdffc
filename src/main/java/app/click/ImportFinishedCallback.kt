package app.click

import androidx.fragment.app.DialogFragment
import loading.LoadingDialog2

/** The end of an import dialog's "导入": closes the loading dialog and the import dialog. */
class ImportFinishedCallback(
    private val loadingDialog: LoadingDialog2,
    private val dialog: DialogFragment,
) : () -> Unit {
    override fun invoke() {
        loadingDialog.dismiss()
        dialog.dismissAllowingStateLoss()
    }
}

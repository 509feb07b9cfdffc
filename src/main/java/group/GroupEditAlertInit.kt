package group

import android.content.DialogInterface
import dialogs.AlertBuilder

/** The buttons of the delete-group prompt: OK runs [confirmAction], cancel only closes it. */
class GroupEditAlertInit(private val confirmAction: (DialogInterface) -> Unit) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.okButton(confirmAction)
        alert.cancelButton()
    }
}

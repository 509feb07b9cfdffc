/*
 * Fills an alert builder with a text field preset to one group's name. On confirm, the typed text
 * goes to the view model's upGroup as the new name for that group, with an empty completion
 * callback; cancel closes without changes.
 */
package booksource.manage

import android.content.DialogInterface
import com.milavik.qbk.R
import com.milavik.qbk.databinding.DialogEditTextBinding
import com.milavik.qbk.ui.book.source.manage.GroupManageDialog
import dialogs.AlertBuilder

class GroupEditAlert (
    private val dialog: GroupManageDialog,
    private val group: String,
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        val alertBinding = DialogEditTextBinding.inflate(dialog.layoutInflater).apply {
            editView.setHint(R.string.group_name)
            editView.setText(group)
        }
        alert.customView { alertBinding.root }
        alert.positiveButton {
            // The text is read only when the button is pressed, so it holds the user's edits.
            val newGroup = alertBinding.editView.text?.toString()
            GroupManageDialog.getViewModel(dialog).upGroup(group, newGroup) {

            }
        }
        alert.cancelButton()
    }
}

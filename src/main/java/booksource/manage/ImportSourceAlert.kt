/*
 * Builds an import alert with an editable path preset to the given URI, and saves the edited text
 * to preferences when OK is pressed.
 */
package booksource.manage

import android.content.DialogInterface
import android.net.Uri
import com.milavik.qbk.R
import com.milavik.qbk.databinding.DialogEditTextBinding
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import config.ClipboardHelper
import dialogs.AlertBuilder
import prefs.PreferenceHelper
import strings.isAbsUrl

class ImportSourceAlert(
    private val uri: Uri,
    private val activity: BookSourceActivity
) :
    (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        // Only for an absolute URL, the current clipboard text, if there is any, is shown as the
        // alert's message above the field.
        if (uri.toString().isAbsUrl()) {
            ClipboardHelper.getText()?.let { clipboard ->
                alert.setMessage(clipboard)
            }
        }
        // The field is inflated per alert, and the OK handler reads from this same binding.
        val editTextBinding = DialogEditTextBinding.inflate(activity.layoutInflater)
        editTextBinding.editView.setHint(activity.getString(R.string.path))
        editTextBinding.editView.setText(uri.toString())
        alert.customView {
            editTextBinding.root
        }
        alert.okButton {
            // The saved value is whatever the edit field holds when OK is
            // pressed.
            PreferenceHelper.saveText(activity, editTextBinding.editView.text.toString())
        }
    }
}

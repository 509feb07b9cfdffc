/*
 * Builds an alert with an editable URL field prefilled from the given uri, and confirming opens
 * whatever text the field then holds.
 */
package booksource.manage

import com.milavik.qbk.R
import android.content.DialogInterface
import android.net.Uri
import com.milavik.qbk.databinding.DialogEditTextBinding
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity
import config.ClipboardHelper
import dialogs.AlertBuilder
import strings.isHttpUrl
import util.ContextHelper

class ExploreUriAlert(
    private val uri: Uri,
    private val activity: ExploreSourceActivity
)  : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        // Only when the uri is an http URL is the clipboard text, if any, shown as the alert
        // message above the field.
        if (uri.toString().isHttpUrl()) {
            ClipboardHelper.getText()?.let { alert.setMessage(it) }
        }
        val binding = DialogEditTextBinding
            .inflate(activity.layoutInflater)
            .apply {
                editText.hint = activity.getString(R.string.source_url_hint)
                editText.setText(uri.toString())
            }
        alert.customView { binding.root }
        alert.positiveButton {
            // The field's current text is read here, so edits made in the dialog replace the
            // original uri.
            ContextHelper.openUrl(activity, binding.editText.text.toString())
        }
    }
}

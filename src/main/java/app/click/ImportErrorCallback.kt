package app.click

import android.content.DialogInterface
import com.milavik.qbk.ui.association.OnLineImportActivity
import dialogs.AlertBuilder

/** The buttons of the online-import error: OK closes it, and closing it closes [activity]. */
class ImportErrorCallback(private val activity: OnLineImportActivity) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.okButton()
        alert.onDismiss { activity.finish() }
    }
}

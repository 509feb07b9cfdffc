/*
 * Reads the whole text behind the Uri using the dialog's context and hands it to the dialog to
 * import as a config.
 */
package readconfig

import android.net.Uri
import com.milavik.qbk.ui.book.read.config.BgTextConfigDialog
import utils.readText

class ImportConfigTask(
    private val dialog: BgTextConfigDialog,
    private val uri: Uri
) {
    fun run() {
        val context = dialog.requireContext()
        val text = uri.readText(context)
        dialog.importConfigFromText(text)
    }
}

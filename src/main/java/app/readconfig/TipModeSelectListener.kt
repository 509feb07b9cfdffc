package app.readconfig

import android.content.DialogInterface
import com.milavik.qbk.ui.book.read.config.TipConfigDialog
import prefs.putPrefInt

/** Stores the tip colour mode picked ("tipColorMode": 0 follows the text, 1 its own). */
class TipModeSelectListener(private val dialog: TipConfigDialog) : (DialogInterface, Int) -> Unit {
    override fun invoke(d: DialogInterface, index: Int) = dialog.requireContext().putPrefInt("tipColorMode", index)
}

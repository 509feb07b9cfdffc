package readconfig

import android.content.DialogInterface
import com.milavik.qbk.databinding.DialogTipConfigBinding
import com.milavik.qbk.ui.book.read.config.TipConfigDialog
import dialogs.AlertBuilder
import prefs.putPrefInt

/** The tip colour choice: following the text's colour, or a colour of its own ("tipColorMode" 0 or 1). */
class TipSelectCallback(private val dialog: TipConfigDialog, private val binding: DialogTipConfigBinding) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.items(listOf("跟随正文", "自定义")) { _, index -> dialog.requireContext().putPrefInt("tipColorMode", index) }
    }
}

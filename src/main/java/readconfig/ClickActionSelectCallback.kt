package readconfig

import android.view.View
import android.widget.TextView
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog
import prefs.putPrefInt

/** Stores the click action picked for the area [view] stands for, and shows it there. */
class ClickActionSelectCallback(private val dialog: ClickActionConfigDialog, private val view: View) : (Int) -> Unit {
    override fun invoke(action: Int) {
        dialog.requireContext().putPrefInt(dialog.keyOf(view), action)
        (view as? TextView)?.text = ClickActionConfigDialog.actions[action]
    }
}

package app.read.ads

import android.view.View
import com.milavik.qbk.ui.book.read.ReadMenu

/** The clicks on the reading menu's views; [type] 1 is the overlay, which closes the menu. */
class ReadMenuClickListener(private val menu: ReadMenu, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 1) menu.runMenuOut() else ReadMenu.onViewClick(menu, v)
    }
}

/*
 * Function object with no arguments that tells the read menu's callback the menu has closed.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadMenu

class ReadMenuAction(
    private val readMenu: ReadMenu,
) : () -> Unit {
    override fun invoke() {
        readMenu.callBack.onMenuClosed()
    }
}

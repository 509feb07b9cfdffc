/*
 * Callable that forwards to the menu callback's onCloseAction when invoked.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadMenu

internal class ReadMenuCloseAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        ReadMenu.getCallBack(menu).onCloseAction()
    }
}

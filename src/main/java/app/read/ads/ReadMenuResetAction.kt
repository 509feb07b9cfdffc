/*
 * Callable that forwards to the menu callback's onResetAction with a null argument.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadMenu

internal class ReadMenuResetAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        ReadMenu.getCallBack(menu).onResetAction(null)
    }
}

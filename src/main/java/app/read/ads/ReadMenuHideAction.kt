/*
 * Wraps the read menu's hide callback as a no-argument function for places that expect one.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadMenu

/** 收起阅读菜单的回调任务。 */
class ReadMenuHideAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        menu.callBack.onMenuHide()
    }
}

/*
 * Closes the search menu by telling its callback that search exited and then hiding the view.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.SearchMenu
import com.milavik.qbk.utils.gone

class HideSearchMenuAction(private val searchMenu: SearchMenu) : Function0<Unit> {
    override fun invoke() {
        searchMenu.callBack.onSearchExit()
        searchMenu.gone()
    }
}

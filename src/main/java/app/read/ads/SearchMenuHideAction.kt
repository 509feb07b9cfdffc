/*
 * Function object that hides the search menu through its callback.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.SearchMenu

class SearchMenuHideAction(private val searchMenu: SearchMenu) : () -> Unit {
    override fun invoke() {
        searchMenu.callBack.hide()
    }
}

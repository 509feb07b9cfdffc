/*
 * Opens search results for the selected result's query, passing null when nothing is selected.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.SearchMenu

class SearchSubmitAction(private val searchMenu: SearchMenu) : Function0<Unit> {
    override fun invoke() {
        searchMenu.callBack.openSearchResult(searchMenu.selectedSearchResult?.query)
    }
}

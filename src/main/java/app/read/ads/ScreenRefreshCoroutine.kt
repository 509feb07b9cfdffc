package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookViewModel

// Coroutine body of ReadBookViewModel.screen: replaces the page list and notifies the refresh callback
fun ReadBookViewModel.ScreenRefreshCoroutine(): Unit? {
    val screenList = getScreenList()
    // Pages are replaced in place; the list object itself stays the same.
    pages.clear()
    pages.addAll(screenList)
    return refreshCallback?.onRefresh()
}

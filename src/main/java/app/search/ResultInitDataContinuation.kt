package app.search

import androidx.lifecycle.lifecycleScope
import bb.h0_2
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.search.ResultActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ud.j_2

/**
 * Collection is tied to lifecycleScope and stops when that scope is cancelled.
 */
fun ResultActivity.initData(): Job = lifecycleScope.launch {
    val hiddenFlow = HiddenBooksMapFlow(h0_2.t(appDb.bookHiddenDao.flowAllHidden()))
    j_2(hiddenFlow, ::HiddenBooksErrorHandler).collect(HiddenBooksCollector(this@initData))
}

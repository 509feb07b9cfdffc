/*
 * Starts a lifecycle-bound coroutine that watches the database's hidden-book lists and stores each
 * one on the activity; conflation keeps only the newest list while the collector lags.
 */
package app.search

import androidx.lifecycle.lifecycleScope
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.search.ResultActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

fun ResultActivity.loadHiddenBooks(): Job = lifecycleScope.launch {
    val hiddenFlow = HiddenBooksMapFlow(appDb.bookHiddenDao.flowAllHidden().conflate())
    hiddenFlow.catch { HiddenBooksErrorHandler(it) }.collect(HiddenBooksCollector(this@loadHiddenBooks))
}

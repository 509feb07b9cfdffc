/*
 * Launches a lifecycle-bound collector of search batches; conflation lets the filter's one-second
 * pause skip intermediate batches and keep the newest.
 */
package app.search

import androidx.lifecycle.lifecycleScope
import com.milavik.qbk.ui.book.search.ResultActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

fun ResultActivity.searchResults(): Job = lifecycleScope.launch {
    viewModel.searchBooksFlow.conflate().collect(SearchResultFilter(this@searchResults))
}

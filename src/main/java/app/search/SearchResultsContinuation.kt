package app.search

import androidx.lifecycle.lifecycleScope
import bb.h0_2
import com.milavik.qbk.ui.book.search.ResultActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every search list goes through SearchResultFilter before it reaches the adapter.
 */
fun ResultActivity.searchResults(): Job = lifecycleScope.launch {
    h0_2.t(viewModel.searchBooksFlow).collect(SearchResultFilter(this@searchResults))
}

/*
 * Reacts to the explore adapter's selection changes and edits. A selection change posts the
 * selected and total counts and the enabled count on LiveEventBus and swaps the select-all icon.
 * An update saves the source and posts a refresh signal.
 */
package booksource.manage

import com.milavik.qbk.R
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.data.bean.SeletionBean
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.adapter.ExploreSourceAdapter
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity

class SourceSelectionListener(private val activity: ExploreSourceActivity) : ExploreSourceAdapter.ExploreActionListener {

    override fun onSelectionChanged() {
        // The icon shows all selected only when the selected count equals itemCount. For example,
        // 3 of 3 shows selected and 2 of 3 shows unselected.
        val isSelectionDifferent = (activity.exploreAdapter!!.selectedSources.size != activity.exploreAdapter!!.itemCount)
        LiveEventBus.get<SeletionBean>("SELECTION_SIZE").post(SeletionBean(activity.exploreAdapter!!.selectedSources.size, activity.exploreAdapter!!.itemCount))

        if(isSelectionDifferent) {
            activity.binding.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_all_unselected))
        }else{
            activity.binding.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_all_selected))
        }

        // Counts enabled sources among all adapter sources, not only the selected ones.
        val enableCount = activity.exploreAdapter!!.sources.count { bookSource ->
            bookSource.enabled
        }

        LiveEventBus.get<Int>("ENABLE_SIZE").post(enableCount)
    }

    override fun update(bookSource: BookSource) {
        activity.viewModel.update(bookSource)
        LiveEventBus.get<Boolean>("REFRESH_EXPLORE").post(true)
    }
}

package app.ads

import android.content.Intent
import app.ui.popup.BookShelfMorePopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.data.event.SelectEvent
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksChildFragment
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment

/**
 * The shelf's more-popup: refresh the shown group's books, export them, manage (select and
 * delete) the shelf, arrange the books, or go back to the first group.
 */
class GroupListener(private val fragment: BooksFragment) : BookShelfMorePopup.BookShelfMoreCallback {

    override fun onRefreshClick() = LiveEventBus.get<String>("bookshelfRefresh").post("")

    override fun onExportClick() = LiveEventBus.get<Long>("DAO_CHU").post(fragment.groupId)

    /** Manage mode as a long press starts it, with no book selected yet. */
    override fun onDeleteClick() {
        fragment.childFragmentManager.fragments.filterIsInstance<BooksChildFragment>().forEach { it.adapter?.setManageMode(true) }
        LiveEventBus.get<SelectEvent>("SELECT_SIZE").post(SelectEvent(0, fragment.getCurrentBooks().size))
        LiveEventBus.get<Boolean>("main_show").post(true)
    }

    override fun onEditClick() = fragment.startActivity(Intent(fragment.requireContext(), ArrangeBookActivity::class.java))

    override fun onTopClick() {
        fragment.binding.viewPager.currentItem = 0
    }
}

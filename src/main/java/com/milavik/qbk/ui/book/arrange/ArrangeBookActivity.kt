/*
 * Drives the shelf-arranging screen. Tabs come from groups, filled by loadGroupData; tapping a tab
 * goes through loadGroup, which sets selectedGroupId and calls reloadBooks. reloadBooks collects a
 * book flow for that id into ArrangeBookAdapter, whose Callback methods report selection changes
 * and group requests back here. The dialogs and the popup for moving, managing and more actions
 * are built on each click with the current groups and selection. The view model's
 * changeSourceRunning drives the "更多" label.
 */
package com.milavik.qbk.ui.book.arrange

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ViewClickListener
import app.dialog.GroupInputDialog
import app.dialog.GroupManageDialog2
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import app.ui.popup.RackMorePopup
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.databinding.ActivityArrangeBookBinding
import com.milavik.qbk.ui.adapter.TopAdapter
import com.milavik.qbk.ui.book.group.GroupViewModel
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.ActionDispatcher
import listeners.ActionListener
import ui.book.arrange.ArrangeBookMenuCallback
import ui.book.arrange.BookOrderComparator
import ui.book.arrange.GroupActionCallback
import ui.book.arrange.TopGroupClickListener
import ui.book.arrange.loadGroupData

/**
 * Arranges the shelf: group tabs (the built-in views first), the books of the chosen group with
 * a select box each, and actions on the selection: remove, put in a group, move to the top or
 * bottom, change the source. The groups themselves are created, renamed and deleted here too.
 */
class ArrangeBookActivity : VMFullBaseActivity<ActivityArrangeBookBinding, ArrangeBookViewModel>(),
    ArrangeBookAdapter.Callback {

    override val binding by lazy { ActivityArrangeBookBinding.inflate(layoutInflater) }
    private val arrangeViewModel: ArrangeBookViewModel by viewModels()
    /**
     * Gives the base class this activity's own ArrangeBookViewModel. groupModel is a separate view
     * model, reached through groupViewModel().
     */
    override val viewModel: ArrangeBookViewModel
        get() = arrangeViewModel
    private val groupModel: GroupViewModel by viewModels()

    val adapter by lazy { ArrangeBookAdapter(this, this) }
    val bookAdapter: ArrangeBookAdapter
        get() = adapter
    var groupAdapter: TopAdapter? = null
    val groups = arrayListOf<BookGroup>()
    var selectedGroupIndex = 0

    /** The group whose books are listed (-1 all books). */
    var selectedGroupId = -1L

    /**
     * Set together with selectedGroupId in loadGroup.
     */
    @JvmField
    var groupId = -1L
    private var booksJob: Job? = null

    fun groupViewModel(): GroupViewModel = groupModel

    override fun initView() {
        binding.rvGroups.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        groupAdapter = TopAdapter(this, groups).apply { setOnClick(TopGroupClickListener(this@ArrangeBookActivity)) }
        binding.rvGroups.adapter = groupAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(ActionClickListener(this, 3))
        binding.tvSelectAll.setOnClickListener(ActionClickListener3(this, 2))
        binding.tvRevert.setOnClickListener(ActionClickListener2(this, 3))
        binding.tvDelete.setOnClickListener(ViewClickListener(this, 2))
        binding.tvMoveToGroup.setOnClickListener {
            GroupInputDialog(this, appDb.bookGroupDao.getSelect(), 0L).apply {
                setOnSelectListener(ActionListener(this@ArrangeBookActivity, 0))
            }.show()
        }
        binding.tvGroupManage.setOnClickListener {
            GroupManageDialog2(this, appDb.bookGroupDao.getAllNew()).apply {
                setOnSelectListener(GroupActionCallback(this@ArrangeBookActivity, this))
            }.show()
        }
        binding.tvMore.setOnClickListener {
            // The popup receives the selection size at the moment it opens.
            RackMorePopup(this, adapter.selection.size, ArrangeBookMenuCallback(this)).showAsDropDown(binding.tvMore)
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // Groups load in a coroutine while books start at once with the default id -1, all books.
        launch { loadGroupData(this@ArrangeBookActivity) }
        reloadBooks()
    }

    override fun observeEvent() {
        viewModel.changeSourceRunning.observe(this) {
            // A null value counts as not running.
            binding.tvMore.text = if (it == true) "换源中…" else "更多"
        }
    }

    /** Lists the books of [selectedGroupId]. */
    fun reloadBooks() {
        // Cancelling the previous collection stops an old group's flow from overwriting the
        // adapter after a switch.
        booksJob?.cancel()
        booksJob = launch {
            // Negative ids are fixed views: -1 is every book (empty search), -2 local books, -3
            // audio books and -4 books in no group; any other id lists that group. Each emission
            // is sorted with BookOrderComparator before it reaches the adapter.
            when (selectedGroupId) {
                -1L -> appDb.bookDao.flowSearch("")
                -2L -> appDb.bookDao.flowLocal()
                -3L -> appDb.bookDao.flowAudio()
                -4L -> appDb.bookDao.flowNoGroup()
                else -> appDb.bookDao.flowByGroupAndKey(selectedGroupId, "")
            }.collect { books ->
                adapter.setItems(books.sortedWith(BookOrderComparator()))
            }
        }
    }

    /** Shows the books of [groupId], its tab selected. */
    fun loadGroup(groupId: Long, position: Long) {
        this.groupId = groupId
        selectedGroupId = groupId
        // indexOfFirst gives -1 when the id is not in groups, and coerceAtLeast raises the result
        // to position. Example: id absent with position 2 gives tab 2; id at 5 with position 2
        // gives tab 5; id at 1 with position 3 gives tab 3.
        selectedGroupIndex = groups.indexOfFirst { it.groupId == groupId }.coerceAtLeast(position.toInt())
        groupAdapter?.let {
            it.selectedPosition = selectedGroupIndex
            // The whole tab list is redrawn so the old tab loses its highlight.
            it.notifyDataSetChanged()
        }
        reloadBooks()
    }

    override fun onSelectionChanged() {
        val count = adapter.selection.size
        // Example: 3 of 3 selected reads "全不选". An empty list with nothing selected reads "全选",
        // since the count must be above zero.
        binding.tvSelectAll.text = if (count > 0 && count == adapter.itemCount) "全不选" else "全选"
        if (count > 0) binding.tvDelete.visible() else binding.tvDelete.gone()
    }

    /** A group for the tapped book. */
    override fun selectGroup(requestCode: Int, groupId: Long) {
        // The book's current group id is passed to the dialog; requestCode is not forwarded.
        GroupInputDialog(this, appDb.bookGroupDao.getSelect(), groupId).apply {
            setOnSelectListener(ActionDispatcher(this@ArrangeBookActivity, 0))
        }.show()
    }
}

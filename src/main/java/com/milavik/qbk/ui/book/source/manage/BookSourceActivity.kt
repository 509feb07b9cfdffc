package com.milavik.qbk.ui.book.source.manage

import android.app.Dialog
import android.os.Bundle
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActionClickListener2
import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.dialog.ConfirmDialog
import app.dialog.SourceManageDialog
import app.observer.ClickDispatcher
import app.ui.action.ActionClickListener
import app.ui.listener2.ClickHandler
import app.ui.popup.SelectActionPopup
import booksource.manage.GroupDialogListener
import booksource.manage.GroupTabClickListener
import booksource.manage.GroupTabsFlowJob
import booksource.manage.SearchEditorActionListener
import booksource.manage.SearchTextWatcher
import booksource.manage.SourceItemListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.bean.SeletionBean
import com.milavik.qbk.data.dao.BookSourceDao
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.ActivityBookSourceBinding
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter
import com.milavik.qbk.ui.adapter.SourceTabAdapter
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.qrcode.QrCodeResult
import com.milavik.qbk.ui.widget.SelectActionBar
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import listeners.ActionDispatcher
import listeners.ActionListener

/**
 * The book sources: group tabs ("全部" first), a search over name, url and group, and the list
 * with a switch, a select mark and a menu (top, bottom, delete) per source. In selection mode
 * the bar below switches the selected sources on or off or deletes them. The import menu takes
 * sources from a file, a url (remembered under [urlCacheKey]) or a QR code; "分组" adds or renames
 * a source group.
 */
class BookSourceActivity : VMFullBaseActivity<ActivityBookSourceBinding, BookSourceViewModel>(),
    SelectActionBar.OnActionBarListener {

    companion object {
        @JvmField
        val initMarker = 0

        @JvmField
        val stability = 0
    }

    override val binding by lazy { ActivityBookSourceBinding.inflate(layoutInflater) }
    private val bookSourceViewModel: BookSourceViewModel by viewModels()
    override val viewModel: BookSourceViewModel
        get() = bookSourceViewModel

    @JvmField
    var adapter: BookNewSourceAdapter? = null
    val sourceAdapter: BookNewSourceAdapter?
        get() = adapter
    var tabAdapter: SourceTabAdapter? = null
    val groups = arrayListOf<String>()
    private val sources = arrayListOf<BookSource>()

    /** The group whose sources are listed; null lists all. */
    @JvmField
    var currentGroup: String? = null
    var selectedGroup: String?
        get() = currentGroup
        set(value) {
            currentGroup = value
        }

    @JvmField
    var selectMode = false

    @JvmField
    var morePopup: PopupWindow? = null

    val urlCacheKey = "bookSourceUrls"
    private var searchJob: Job? = null

    val bookSourceDao: BookSourceDao
        get() = appDb.bookSourceDao

    /** A file of sources: its text goes to the import dialog. */
    val fileLauncher = registerForActivityResult(HandleFileContract()) {
        ActionListener(this, 8).onActivityResult(it)
    }

    /** A scanned QR code: its text goes to the import dialog. */
    val editor = registerForActivityResult(QrCodeResult()) {
        ActionDispatcher(this, 8).onActivityResult(it)
    }

    override fun initView() {
        binding.rvGroups.layoutManager = LinearLayoutManager(this)
        tabAdapter = SourceTabAdapter(this, groups).apply {
            setOnClick(GroupTabClickListener(this@BookSourceActivity))
        }
        binding.rvGroups.adapter = tabAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BookNewSourceAdapter(this, sources).apply {
            setOnClick(SourceItemListener(this@BookSourceActivity))
        }
        binding.recyclerView.adapter = adapter
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.selectActionBar.setMainActionText("删除")
        binding.selectActionBar.setCallBack(this)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(ActionClickListener(this, 11))
        binding.ivMore.setOnClickListener(ClickHandler(this, 10))
        binding.ivClose.setOnClickListener(ActionClickListener2(this, 10))
        binding.tvCancel.setOnClickListener(ViewClickListener(this, 11))
        binding.tvFinish.setOnClickListener(ClickDispatcher(this, 12))
        binding.ivSelectAll.setOnClickListener(DispatchClickListener(this, 9))
        binding.tvAddAll.setOnClickListener(app.ui.action.ActionClickListener2(this, 15))
        binding.tvGroupManage.setOnClickListener { showGroupManage() }
        binding.ivSearch.setOnClickListener {
            binding.llTop.gone()
            binding.llSearchBook.visible()
        }
        binding.ivSelectAll.setOnLongClickListener {
            setSelectMode(true)
            true
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        launch { GroupTabsFlowJob(this@BookSourceActivity) }
        searchSource(null, null)
    }

    override fun observeEvents() {
        LiveEventBus.get("SELECTION_SIZE", SeletionBean::class.java).observe(this) {
            binding.selectActionBar.updateSelectCount(it.allCount, it.selectCount)
        }
        LiveEventBus.get("ENABLE_SIZE", Int::class.javaObjectType).observe(this) {
            binding.etSearch.hint = "已启用${it}个书源"
        }
    }

    /** Lists the sources of [group] (all for null) whose name, url or group holds [key]. */
    fun searchSource(key: String?, group: String?) {
        searchJob?.cancel()
        searchJob = launch {
            appDb.bookSourceDao.flowAll().conflate().collect { all ->
                sources.clear()
                sources.addAll(all.filter { source ->
                    (group.isNullOrEmpty() || source.bookSourceGroup.orEmpty().contains(group)) &&
                        (key.isNullOrEmpty() || source.bookSourceName.contains(key) ||
                            source.bookSourceUrl.contains(key) || source.bookSourceGroup.orEmpty().contains(key))
                })
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /** The source groups, to add or rename one. */
    fun showGroupManage() {
        val dialog = SourceManageDialog(this, groups.filter { it != "全部" })
        dialog.setOnSelectListener(GroupDialogListener(this, dialog))
        dialog.show()
    }

    /** Selection mode shows the selection bar and the finish button instead of the more button. */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        if (selectMode) {
            binding.selectActionBar.visible()
            binding.tvFinish.visible()
            binding.ivMore.gone()
        }
    }

    fun onPopupShown() {
        window.attributes = window.attributes.apply { alpha = 0.7f }
    }

    fun onPopupDismissed() {
        window.attributes = window.attributes.apply { alpha = 1f }
    }

    override fun onMainActionClick() {
        val selected = adapter?.getSelectedSources().orEmpty()
        if (selected.isEmpty()) return
        showAlertDialog(false, "确认删除所选书源？", "确定", "取消", object : ConfirmDialog.OnDialogClickListener {
            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                viewModel.delete(*selected.toTypedArray())
            }

            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    override fun onSelectAllClick() {
        adapter?.selectAll()
    }

    override fun onChoiceAllChanged(isChecked: Boolean) {
        if (isChecked) adapter?.selectAll() else adapter?.deselectAll()
    }

    /** The selection menu: select all, or copy, share or delete the selected sources. */
    override fun showSourceMenu() {
        val selected = adapter?.getSelectedSources().orEmpty()
        SelectActionPopup(this, object : SelectActionPopup.SelectActionCallback {
            override fun onSelectAllClick() {
                adapter?.selectAll()
            }

            override fun onCopyClick() {
                viewModel.copy(selected)
            }

            override fun onShareClick() {
                viewModel.share(*selected.toTypedArray())
            }

            override fun onDeleteClick() {
                viewModel.delete(*selected.toTypedArray())
            }
        }).showAtActionBar(this, binding.selectActionBar)
    }
}

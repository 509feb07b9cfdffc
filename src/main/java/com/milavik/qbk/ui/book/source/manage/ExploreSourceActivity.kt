/*
 * Shows the book sources that have an explore entry, lets the user filter them by group tab and
 * search text, sort them, and act on a multi-selection. Every list refresh goes through
 * upBookSource, which swaps in one database flow picked by search text and group, sorts each
 * emission with the current sort and isAsc fields, and pushes the result into the source adapter.
 * Click handlers, text listeners and group taps only change those fields or the search text and
 * then call upBookSource again. Source-check progress, selection counts and the enabled count
 * arrive through LiveEventBus and update the snackbar, the action bar and the search hint.
 */
package com.milavik.qbk.ui.book.source.manage

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.bean.SeletionBean
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.ActivityExploreSourceBinding
import com.milavik.qbk.ui.adapter.ExploreSourceAdapter
import com.milavik.qbk.ui.adapter.SourceTabAdapter
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.qrcode.QrCodeResult
import com.milavik.qbk.ui.widget.SelectActionBar
import com.umeng.analytics.MobclickAgent
import app.dialog.ConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import log.AppLog
import booksource.manage.GroupTabClickListener2
import manage.PopupDismissListener
import manage.SearchEditorActionListener
import booksource.manage.SearchTextWatcher2
import booksource.manage.SourceSelectionListener
import app.ui.popup.SelectActionPopup
import state.BookSourceState
import strings.cnCompare
import toast.showToast

class ExploreSourceActivity :
    VMFullBaseActivity<ActivityExploreSourceBinding, BookSourceViewModel>(), SelectActionBar.OnActionBarListener{

    companion object {
        const val INITIAL_FLAG = 0
    }
    /**
     * Built lazily so getViewBinding and the base class share the same inflated instance.
     */
    override val binding: ActivityExploreSourceBinding by lazy {
        ActivityExploreSourceBinding.inflate(layoutInflater)
    }
    /**
     * Also returned by the viewModel override, so the base class and this activity use one view
     * model.
     */
    private val bookSourceViewModel: BookSourceViewModel by viewModels()
    val groupList = ArrayList<String>()
    /**
     * A null scan result is ignored, and only a non-null result is passed on for import.
     */
    private val qrResult = registerForActivityResult(QrCodeResult()){
        if (it != null) {
            bookSourceViewModel.importSource(it)
        }
    }
    /**
     * Only a result with a uri triggers an import, and the uri is passed as a string with each
     * message shown as a toast.
     */
    private val importDoc = registerForActivityResult(HandleFileContract()) {
        it?.uri?.let { uri ->
            bookSourceViewModel.importSourceFromFilePath(uri.toString()) { msg ->
                showToast(this, msg)
            }
        }
    }
    private val importFileDoc = registerForActivityResult(HandleFileContract()) {
        it?.uri?.let { uri ->
            bookSourceViewModel.importSourceFromFilePath(uri.toString()) { msg ->
                showToast(this, msg)
            }
        }
    }

    /**
     * Picks between the two sort branches in upBookSource and is flipped by the order button.
     */
    var isAsc = true
    // 2: name, 3: url, 4: weight, 5: update time, 6: enabled, 7: respond time
    var sort = 4
    /**
     * Plain Java field holding the selected group, and null or empty means no group filter.
     */
    @JvmField
    var currentGroup:String? = null
    var snackbar: Snackbar? = null
    var sourceMenuPopup: SelectActionPopup? = null
    /**
     * Replaced wholesale on every refresh, so the adapter must be handed the new reference, as the
     * collector in upBookSource does.
     */
    var sourceList: List<BookSource> = ArrayList()

    override fun getViewBinding(): ActivityExploreSourceBinding = binding
    var tabAdapter: SourceTabAdapter? = null
    @JvmField
    var exploreAdapter: ExploreSourceAdapter? = null
    /**
     * Holds the running refresh so a new call can cancel it before starting another.
     */
    var updateJob: Job? = null

    override fun onMainActionClick() {
        // The selection is read only when the user confirms, so it reflects any changes made while
        // the dialog was open.
        showAlertDialog(false, "确认删除书源？", "确定", "取消", object : ConfirmDialog.OnDialogClickListener {
            override fun onConfirm(dialog: Dialog) {
                MobclickAgent.onEvent(App.instance!!, "ALL_DELETE_SHUYUAN")
                dialog.dismiss()
                bookSourceViewModel.delete(*exploreAdapter!!.selectedSources.toTypedArray())
            }

            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }
    override fun onSelectAllClick() {
        exploreAdapter!!.selectAll()
    }
    override fun onChoiceAllChanged(isChecked: Boolean){
        MobclickAgent.onEvent(App.instance!!, "ALL_CHOICE_SHUYUAN")
        if (isChecked) {
            exploreAdapter!!.selectAll()
        } else {
            exploreAdapter!!.invertSelection()
        }
    }
    /**
     * Acts as a two-step back: with search text present the first call only clears it, and a later
     * call with an empty field really finishes.
     */
    override fun finish() {
        if (binding.etSearch.text.toString().isNullOrEmpty()) {
            super.finish()
        } else {
            binding.etSearch.setText("")
        }
    }
    override val viewModel: BookSourceViewModel
        get() = bookSourceViewModel

    override fun onPreInit() {}

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }
        // Only flips the direction and keeps the current sort key, search text and group.
        binding.ivOrder.setOnClickListener {
            isAsc = !isAsc
            upBookSource(binding.etSearch.text.toString(), currentGroup)
        }
        binding.ivSearch.setOnClickListener {
            upBookSource(binding.etSearch.text.toString(), currentGroup)
        }
        // Each sort tap sets the key from the sort comment above and re-queries with the current
        // search and group, without changing isAsc.
        binding.tvSortWeight.setOnClickListener {
            sort = 4
            upBookSource(binding.etSearch.text.toString(), currentGroup)
        }
        binding.tvSortUrl.setOnClickListener {
            sort = 3
            upBookSource(binding.etSearch.text.toString(), currentGroup)
        }
        binding.llSortEnabled.setOnClickListener {
            sort = 6
            upBookSource(binding.etSearch.text.toString(), currentGroup)
        }
        binding.tvSortRespond.setOnClickListener {
            sort = 7
            upBookSource(binding.etSearch.text.toString(), currentGroup)
        }
        binding.tvSortName.setOnClickListener {
            sort = 2
            upBookSource(binding.etSearch.text.toString(), currentGroup)
        }
    }

    override fun initView() {
        binding.etSearch.addTextChangedListener(SearchTextWatcher2(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // Both lists are vertical linear lists.
        binding.rvGroups.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        // The adapter keeps the same groupList object, which is why the group collector below
        // mutates it in place instead of replacing it.
        binding.rvGroups.adapter = SourceTabAdapter(this, groupList).apply {
            setOnClick(GroupTabClickListener2(this@ExploreSourceActivity))
        }.also { tabAdapter = it }
        binding.rvSources.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        binding.rvSources.adapter = ExploreSourceAdapter(this, sourceList).apply {
            setOnClick(SourceSelectionListener(this@ExploreSourceActivity))
        }.also { exploreAdapter = it }
        binding.selectActionBar.setMainActionText("删除")
        binding.selectActionBar.inflateMenu(R.menu.book_source_explore_manage_sel)
        binding.selectActionBar.setCallBack(this)
        // First load has no search and no group, so it lists all explore sources.
        upBookSource(null, null)
        // Runs in the activity's coroutine scope, and each emitted group list replaces the
        // contents and redraws the tabs.
        launch {
            appDb.bookSourceDao.flowExploreGroups().collect { groups ->
                groupList.clear()
                groupList.addAll(groups)
                tabAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun observeEvents() {
        // When a source check finishes the progress snackbar is removed. A group whose name
        // contains the marker then fills the search field only if it is empty, so with several
        // matching groups the text is set and the toast shown once.
        LiveEventBus.get("checkSourceDone", Int::class.javaObjectType).observe(this) {
            snackbar?.dismiss()
            snackbar = null
            groupList.forEach {
                if (it.contains("失效")) {
                    if (binding.etSearch.text.toString().isEmpty()) {
                        binding.etSearch.setText("失效")
                        showToast(
                            this@ExploreSourceActivity,
                            "发现有失效书源，已为您自动筛选！"
                        )
                    }
                }
            }
        }
        // Progress messages reuse the visible snackbar when there is one, and otherwise an
        // indefinite one is created with a cancel action.
        LiveEventBus.get("checkSource", String::class.java).observe(this) {
            if (snackbar != null) {
                snackbar?.setText(it)
            } else {
                snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_INDEFINITE)
                // The action only drops the reference, so the next progress message builds a fresh
                // snackbar.
                snackbar?.setAction(R.string.cancel) {
                    snackbar = null
                }
                snackbar?.show()
            }
        }
        LiveEventBus.get("SELECTION_SIZE", SeletionBean::class.java).observe(this) {
            binding.selectActionBar.updateSelectCount(it.allCount, it.selectCount)
        }
        LiveEventBus.get("ENABLE_SIZE", Int::class.javaObjectType).observe(this) { esize ->
            binding.etSearch.hint = "已启用" + esize + "个书源"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared check state is kept while a check is still running and cleared otherwise.
        if (!BookSourceState.isRunning) {
            BookSourceState.items.clear()
        }
    }

    override fun showSourceMenu() {
        // A new popup is built on every call and stored in sourceMenuPopup, and each action reads
        // the adapter's selection when clicked.
        val actionPopup = SelectActionPopup(this, object : SelectActionPopup.SelectActionCallback {
            override fun onSelectAllClick() {
                exploreAdapter!!.selectAll()
            }

            override fun onCopyClick() {
                bookSourceViewModel.copy(exploreAdapter!!.selectedSources.toList())
            }

            override fun onShareClick() {
                bookSourceViewModel.share(*exploreAdapter!!.selectedSources.toTypedArray())
            }

            override fun onDeleteClick() {
                bookSourceViewModel.remove(*exploreAdapter!!.selectedSources.toTypedArray())
            }
        })

        actionPopup.setOnDismissListener(PopupDismissListener(this))
        sourceMenuPopup = actionPopup

        if (!actionPopup.isShowing) {
            // 横屏检测
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape) {
                actionPopup.showAtActionBar(this, binding.selectActionBar)
            } else {
                actionPopup.showAtActionBar(this, binding.selectActionBar)
            }
            // Dims the window to 0.7 alpha while the popup is shown.
            window.attributes = window.attributes.apply { alpha = 0.7f }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {}

    /**
     * Picks one of four DAO flows: no group and no search gives all explore sources, search only
     * gives a search, group only gives a group list, and both give a combined query. For example
     * group A with empty text uses flowGroupSearchExplore(A).
     */
    fun upBookSource(searchKey: String?, group: String?) {
        // Cancelling first means only one query is collected at a time, so an older query cannot
        // overwrite a newer result.
        updateJob?.cancel()
        updateJob = launch {
            when {
                group.isNullOrEmpty() -> {
                    when {
                        searchKey.isNullOrEmpty() -> appDb.bookSourceDao.flowAllExplore()
                        else -> appDb.bookSourceDao.flowExploreSearch(searchKey)
                    }
                }
                else -> {
                    when {
                        searchKey.isNullOrEmpty() -> appDb.bookSourceDao.flowGroupSearchExplore(group)
                        else -> appDb.bookSourceDao.flowSearchAndGroupExplore(searchKey, group)
                    }
                }
            }.conflate().map { data ->
                if (isAsc) {
                    when (sort) {
                        4 -> data.sortedBy { it.weight }
                        2 -> data.sortedWith { o1, o2 ->
                            o1.bookSourceName.cnCompare(o2.bookSourceName)
                        }
                        3 -> data.sortedBy { it.bookSourceUrl }
                        5 -> data.sortedByDescending { it.lastUpdateTime }
                        7 -> data.sortedBy { it.respondTime }
                        // Boolean order puts false before true, so negating it lists enabled
                        // sources first, and ties fall back to name order.
                        6 ->
                            data.sortedWith { o1, o2 ->
                                val compare = -o1.enabled.compareTo(o2.enabled)
                                if (compare == 0) {
                                    o1.bookSourceName.cnCompare(o2.bookSourceName)
                                } else {
                                    compare
                                }
                            }
                        else -> data
                    }
                } else {
                    // The descending branch inverts each key, and an unknown key reverses the
                    // database order.
                    when (sort) {
                        4 -> data.sortedByDescending { it.weight }
                        2 -> data.sortedWith { o1, o2 ->
                            o2.bookSourceName.cnCompare(o1.bookSourceName)
                        }
                        3 -> data.sortedByDescending { it.bookSourceUrl }
                        5 -> data.sortedBy { it.lastUpdateTime }
                        7 -> data.sortedByDescending { it.respondTime }
                        // Without the negation disabled sources come first, while the tie-break on
                        // name still runs in ascending name order.
                        6 ->
                            data.sortedWith { o1, o2 ->
                                val compare = o1.enabled.compareTo(o2.enabled)
                                if (compare == 0) {
                                    o1.bookSourceName.cnCompare(o2.bookSourceName)
                                } else {
                                    compare
                                }
                            }
                        else -> data.reversed()
                    }
                }
            }.catch {
                AppLog.put("书源界面更新书源出错", it)
            }.collect { value ->
                sourceList = value
                exploreAdapter!!.run {
                    sources = sourceList
                    notifyDataSetChanged()
                }
                // Pauses the collector after each redraw. conflate above lets emissions arriving
                // in this time pile up and keeps only the last one.
                delay(500)
            }
        }
    }
}

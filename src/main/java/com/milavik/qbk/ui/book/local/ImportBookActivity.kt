/*
 * The view model holds the path: the root and each folder opened below it (dirList). Every listing
 * goes through load, which cancels the previous job and starts a new task on the IO dispatcher;
 * showDocs then fills both the file list and the path row. Checked files live in the inner
 * adapter's set, and only files can enter it; the select bar's counts are worked out again from
 * that set after each change. The sort kept in preferences is read into the view model in
 * initView, and upSort writes it back.
 */
package com.milavik.qbk.ui.book.local

import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ViewClickListener
import app.observer.ClickDispatcher
import app.update.ResultDispatcher
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.ActivityImportBookBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.document.adapter.PathAdapter
import com.milavik.qbk.ui.widget.SelectActionBar
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import helper.BookSourceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.PreferenceHelper
import task.BookSourceLoadTask
import toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Local books: the folders and text files of the folder picked for import ("importBookPath"),
 * sorted by name, size or time ("localBookImportSort"). A folder opens into its files and the
 * path row goes back up; the checked files go onto the shelf.
 */
class ImportBookActivity : VMFullBaseActivity<ActivityImportBookBinding, ImportBookViewModel>(),
    PathAdapter.CallBack, SelectActionBar.OnActionBarListener {

    companion object {
        @JvmField
        val FLAG = 0

        @JvmField
        val DEFAULT_FLAG = 0
    }

    override val binding by lazy { ActivityImportBookBinding.inflate(layoutInflater) }
    private val importViewModel: ImportBookViewModel by viewModels()
    /**
     * viewModel returns the instance from viewModels(), so the base class and this activity work
     * on the same model.
     */
    override val viewModel: ImportBookViewModel
        get() = importViewModel
    val adapter by lazy { ImportBookAdapter(this) }
    private val pathAdapter by lazy { PathAdapter(this, this) }

    /** The listing running; a new one cancels it. */
    @JvmField
    var loadJob: Job? = null

    @JvmField
    var sortPopup: PopupWindow? = null

    private val selectFolder = registerForActivityResult(HandleFileContract()) {
        ResultDispatcher(this, 6).onActivityResult(it)
    }


    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.rvPath.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPath.adapter = pathAdapter
        binding.selectActionBar.setMainActionText("加入书架")
        binding.selectActionBar.setCallBack(this)
        binding.tvBack.setOnClickListener(ViewClickListener(this, 4))
        binding.tvSort.setOnClickListener(app.observer.ViewClickListener(this, 4))
        binding.tvRefresh.setOnClickListener(ClickDispatcher(this, 5))
        binding.tvFolder.setOnClickListener { selectFolder.launch { mode = 0 } }
        // The sort is set on the view model here so that its listing of a folder uses it.
        viewModel.sort = PreferenceHelper.getPrefInt(this, "localBookImportSort", 0)
    }

    override fun onInitData(savedInstanceState: Bundle?) = startImport(false)

    /**
     * Lists the stored import folder from its top. Without one (or when it can't be read) the folder
     * picker opens, unless the folder was [picked] just now.
     */
    fun startImport(picked: Boolean) {
        // setRoot clears dirList, so a successful call always lists from the top; the !! holds
        // because setRoot returns true only when rootDocument is non-null.
        if (viewModel.setRoot(PreferenceHelper.getPrefString(this, "importBookPath", null))) {
            load(viewModel.rootDocument!!)
        } else if (picked) {
            ToastUtils.show(this, "无法读取所选文件夹")
        } else {
            selectFolder.launch { mode = 0 }
        }
    }

    private fun load(dir: BookSourceInfo) {
        // The selection is cleared before each listing, since files checked in one folder would
        // not be shown in the next yet would still be counted and imported.
        adapter.clearSelection()
        binding.refreshProgressBar.isAutoLoading = true
        // Cancelling first means a listing started earlier is not left running beside the new one.
        loadJob?.cancel()
        loadJob = launch(Dispatchers.IO, block = BookSourceLoadTask(this, dir, null))
    }

    /** Shows the listing of the folder opened last (or why it failed). */
    fun showDocs(docs: List<BookSourceInfo>, error: Throwable?) {
        binding.refreshProgressBar.isAutoLoading = false
        adapter.setItems(docs)
        // The row is the root followed by each opened folder, e.g. root "Books" with dirList [A,
        // B] shows "Books", "A", "B".
        pathAdapter.setItems(listOfNotNull(viewModel.rootDocument).plus(viewModel.dirList).map { it.name })
        // The text is always set but only shown when the listing is empty; a read error takes the
        // place of the "no txt files" message.
        binding.tvEmptyMsg.text = error?.let { "读取失败：${it.localizedMessage}" } ?: "没有可导入的txt文件"
        if (docs.isEmpty()) binding.tvEmptyMsg.visible() else binding.tvEmptyMsg.gone()
        upSelectCount()
    }

    /** The sort picked in the popup: kept and applied to the listing. */
    fun upSort(sort: Int) {
        PreferenceHelper.putPrefInt(this, "localBookImportSort", sort)
        viewModel.sort = sort
        reload()
    }

    private fun reload() {
        // Lists the deepest opened folder, or the root when none is open; without a root nothing
        // happens.
        viewModel.rootDocument?.let { load(viewModel.dirList.lastOrNull() ?: it) }
    }

    /** Back goes up one folder, and leaves the screen at the top. */
    fun onBackClick() {
        if (viewModel.dirList.isEmpty()) {
            finish()
        } else {
            // Dropping the last opened folder and listing again moves up one level.
            viewModel.dirList.removeAt(viewModel.dirList.lastIndex)
            reload()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackClick()

    override fun onPathClick(index: Int) {
        // Keeps the first index entries of dirList: with [A, B, C] and index 1 only A is left and
        // A is listed; index 0 goes back to the root.
        while (viewModel.dirList.size > index) viewModel.dirList.removeAt(viewModel.dirList.lastIndex)
        reload()
    }

    fun openDir(dir: BookSourceInfo) {
        viewModel.dirList.add(dir)
        load(dir)
    }

    fun upSelectCount() {
        // The first number counts the files in the listing (folders excluded), the second the
        // files checked.
        binding.selectActionBar.updateSelectCount(adapter.items.count { !it.isDir }, adapter.selected.size)
    }

    override fun onMainActionClick() {
        // toList takes a snapshot, so clearing the selection later does not change what is being
        // imported.
        val docs = adapter.selected.toList()
        if (docs.isEmpty()) return
        // The number shown counts only files that imported without error; the selection is cleared
        // either way.
        viewModel.addToBookshelf(docs) {
            ToastUtils.show(this, "已加入书架${it}本")
            adapter.clearSelection()
            upSelectCount()
        }
    }

    /**
     * Checks every file when fewer than all are checked, else unchecks all: with 3 files and 2
     * checked all become checked, with 3 checked none are.
     */
    override fun onSelectAllClick() = onChoiceAllChanged(adapter.selected.size < adapter.items.count { !it.isDir })

    override fun onChoiceAllChanged(isChecked: Boolean) {
        adapter.selected.clear()
        if (isChecked) adapter.selected.addAll(adapter.items.filter { !it.isDir })
        adapter.notifyDataSetChanged()
        upSelectCount()
    }

    override fun showSourceMenu() = Unit

    /** The listing: a folder opens on a tap, a file is checked or unchecked. */
    inner class ImportBookAdapter(context: Context) : RecyclerAdapter<BookSourceInfo, ItemSourceImportBinding>(context) {

        /**
         * A linked set keeps an item from being added twice and keeps the files in the order they
         * were checked, which is the order they are imported.
         */
        val selected = linkedSetOf<BookSourceInfo>()
        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        fun clearSelection() {
            selected.clear()
            notifyDataSetChanged()
        }

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: BookSourceInfo, payloads: MutableList<Any>) {
            binding.title.text = item.name
            if (item.isDir) {
                binding.checkBox.gone()
                binding.summary.text = "文件夹"
            } else {
                binding.checkBox.visible()
                // The checkbox is set from the set on each bind, since recycled rows would
                // otherwise keep another item's state.
                binding.checkBox.isChecked = item in selected
                binding.summary.text = "${Formatter.formatFileSize(context, item.size)}  ${format.format(Date(item.lastModified))}"
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            // The item is looked up at click time from layoutPosition, not at bind time, so it
            // matches the row as shown; a position with no item does nothing.
            val toggle = {
                getItem(holder.layoutPosition)?.let { item ->
                    if (item.isDir) {
                        openDir(item)
                    } else {
                        // remove returns false when the item was not checked, and then it is
                        // added, so one call flips its state.
                        if (!selected.remove(item)) selected.add(item)
                        notifyItemChanged(holder.layoutPosition)
                        upSelectCount()
                    }
                }
            }
            binding.root.setOnClickListener { toggle() }
            // The checkbox runs the same toggle as the row; the rebind from notifyItemChanged then
            // sets its state from the set.
            binding.checkBox.setOnClickListener { toggle() }
        }
    }
}

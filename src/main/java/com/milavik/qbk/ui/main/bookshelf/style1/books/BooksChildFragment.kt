/*
 * Shows one bookshelf tab as a list or a 3-column grid and keeps it in step with the database.
 * upRecyclerData picks a book flow by groupId, runs it through SortedBookFlow and hands each
 * sorted list to BookListCollector, which fills the adapter. A long-press enters manage mode,
 * where the adapter's selected and downloading URL sets are what bus events such as
 * MAIN_REMOVE_ALL and MAIN_DOWNLOAD_ALL act on. Scroll position is written in onSaveInstanceState
 * and read back by BookListCollector through savedState.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.conflate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseFragment
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.bean.SearchBean
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.event.DownloadEvent
import com.milavik.qbk.data.event.SelectEvent
import com.milavik.qbk.ui.book.audio.AudioPlayActivity
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.book.search.ResultActivity
import com.milavik.qbk.ui.book.search.SearchActivity
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.main.MainActivity
import com.milavik.qbk.ui.main.MainViewModel
import com.milavik.qbk.ui.main.bookshelf.BookshelfViewModel
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.observeEvent
import com.milavik.qbk.utils.visible
import com.umeng.analytics.MobclickAgent
import prefs.AdClickPrefs
import toast.toastOnUi
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.CacheServiceState
import theme.ShapeRippleDrawable
import ecc.FragmentViewBindings
import java.util.ArrayList

/**
 * 书架界面
 */
class BooksChildFragment() : BaseFragment(R.layout.fragment_books_child),
    BaseBooksAdapter.CallBack {
    /**
     * Replaced by initAdapter whenever list or grid mode changes; handlers dereference it with !!,
     * so initAdapter must run first.
     */
    var adapter: BaseBooksAdapter<*>? = null
    /**
     * Cancelled by upRecyclerData before each new query, so only one flow feeds the list.
     */
    var searchJob: Job? = null
    /**
     * Restored bundle kept past creation; BookListCollector clears its needRecoverState flag, and
     * onSaveInstanceState copies its values forward when needed.
     */
    var savedState: Bundle? = null

    val binding by FragmentViewBindings.viewBinding(this, BindingFactory())
    /**
     * Uses the host activity's store and factory, so this is the same MainViewModel instance the
     * activity itself receives.
     */
    private val mainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelFactoryProducer(this)
    )
    /**
     * FragmentProducer returns this fragment, so the BookshelfViewModel is scoped to this tab
     * alone.
     */
    private val bookshelfViewModel by FragmentProducer(this).let { ownerProducer ->
        createViewModelLazy(
            BookshelfViewModel::class,
            OwnerViewModelStoreProducer(ownerProducer),
            OwnerViewModelFactoryProducer(ownerProducer, this)
        )
    }

    /**
     * Taken from the groupId argument, -1 by default. It selects the flow, picks the empty text,
     * and filters group-tagged bus events.
     */
    var groupId: Long = -1

    val disposables = CompositeDisposable()
    val fileLauncher: ActivityResultLauncher<(HandleFileContract.FileRequest) -> Unit>

    init {
        val pathList = ArrayList<Uri>()
        // Registered in the constructor because activity-result launchers must be registered
        // before the fragment is created; ExportFileCallback launches it.
        fileLauncher = registerForActivityResult(HandleFileContract()) { result ->
            result.uri?.let { uri ->
                pathList.add(uri)
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        savedState = savedInstanceState

        arguments?.let {
            it.getInt("position", 0)
            groupId = it.getLong("groupId", -1)
        }
        // Must precede upRecyclerData, because BookListCollector calls setItems on the adapter
        // with !!.
        initAdapter()
        if (AdClickPrefs.isListMode(App.instance!!)) {
            binding.viewEmptyBooks.flList.visible()
            binding.viewEmptyBooks.flGrid.gone()

        } else {
            binding.viewEmptyBooks.flList.gone()
            binding.viewEmptyBooks.flGrid.visible()
        }

        //设置内容
        if (groupId == -1L) {
            binding.viewEmptyBooks.tvEmptyList.text = "书架还没有书籍哟\n点击上方搜索添加书架吧"
            binding.viewEmptyBooks.tvEmptyGrid.text = "书架还没有书籍哟\n点击上方搜索添加书架吧"
        } else {
            binding.viewEmptyBooks.tvEmptyList.text = "该书单中暂无书籍\n请在右上角书架管理中去设置"
            binding.viewEmptyBooks.tvEmptyGrid.text = "该书单中暂无书籍\n请在右上角书架管理中去设置"
        }
        // An empty key makes BookListCollector show the no-books message rather than the no-match
        // message.
        upRecyclerData("")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 宿主必须是 MainActivity
        (activity as MainActivity)

    }

    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        adapter!!.isManageMode()
    }

    /**
     * 保存状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager = binding.rvBookshelf.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val position = layoutManager.findFirstVisibleItemPosition()
            val firstView = layoutManager.findViewByPosition(position)
            val offset = firstView?.top

            // 保存位置和偏移量
            if (offset != null) {
                outState.putInt("leavePosition", position)
                outState.putInt("leaveOffset", offset)
                outState.putBoolean("needRecoverState", true)
            } else if (savedState != null) {
                val leavePosition = savedState!!.getInt("leavePosition")
                val leaveOffset = savedState!!.getInt("leaveOffset")
                outState.putInt("leavePosition", leavePosition)
                outState.putInt("leaveOffset", leaveOffset)
                outState.putBoolean("needRecoverState", true)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun registerEvents() {

        // Deletes each selected book that is not a recommendation, leaves manage mode, re-enables
        // pull-to-refresh and posts main_show false. The deleted rows disappear when the database
        // flow emits again.
        observeEvent<Boolean>("MAIN_REMOVE_ALL") {
            //移除书籍
            for (book in adapter!!.getItems()) {
                if (book.recommend) continue
                if (adapter!!.getSelectedUrls().contains(book.bookUrl)) {
                    mainViewModel.deleteBook(book)
                }
            }
            toastOnUi("已移除书籍")
            adapter!!.setManageMode(false)
            binding.refreshLayout.isEnabled = true
            LiveEventBus.get<Boolean>("main_show").post(false)


            // After 500 ms the adapter's current items are redrawn in the order the sorted flow
            // delivered them.
            binding.rvBookshelf.postDelayed({
                adapter!!.notifyDataSetChanged()
            }, 500)
        }

        // Each selected non-recommended book is requested from -1 to totalChapterNum - 1; a book
        // with 120 chapters, for example, gets -1 and 119. Its URL then joins the adapter's
        // downloading set.
        observeEvent<Boolean>("MAIN_DOWNLOAD_ALL") {
            //统计书架下载事件
            MobclickAgent.onEvent(App.instance!!, "DOWNLOAD_BOOKSHELF")
            for (book in adapter!!.getItems()) {
                if (book.recommend) continue
                if (adapter!!.getSelectedUrls().contains(book.bookUrl)) {
                    val downloadCount = book.totalChapterNum
                    CacheServiceState.startDownload(
                        requireActivity(),
                        book,
                        -1,
                        downloadCount - 1
                    )
                    adapter!!.getDownloadingUrls().add(book.bookUrl)
                }
            }
            toastOnUi("章节内容已开始下载")
            adapter!!.setManageMode(false)
            binding.refreshLayout.isEnabled = true
            LiveEventBus.get<Boolean>("main_show").post(false)
        }

        /**
         * 全选，反选
         */
        observeEvent<Pair<Boolean, Long>>("MAIN_SELECT_ALL") {
            if (it.second != groupId) {
                //不是当前分组，忽略
                return@observeEvent
            }

            if (it.first) {
                if (adapter != null) {
                    for (book in adapter!!.getItems()) {
                        if (!book.recommend) {
                            adapter!!.getSelectedUrls().add(book.bookUrl)
                        }
                    }
                    adapter!!.notifyDataSetChanged()
                    val event = SelectEvent(
                        adapter!!.getSelectedUrls().size, adapter!!.getItems().size
                    )
                    LiveEventBus.get<SelectEvent>("SELECT_SIZE").post(event)
                }

            } else {
                if (adapter != null) {
                    for (book in adapter!!.getItems()) {
                        if (!book.recommend) {
                            adapter!!.getSelectedUrls().remove(book.bookUrl)
                        }
                    }
                    adapter!!.notifyDataSetChanged()
                    val event = SelectEvent(
                        adapter!!.getSelectedUrls().size, adapter!!.getItems().size
                    )
                    LiveEventBus.get<SelectEvent>("SELECT_SIZE").post(event)
                }
            }
        }


        // Redraws only the first matching row, passing a payload so RecyclerView delivers a
        // partial bind instead of a full one.
        observeEvent<String>("upBookToc") { bookUrl ->
            val booksAdapter = adapter!!
            val itemCount = booksAdapter.itemCount
            for (i in 0 until itemCount) {
                val item = booksAdapter.getItem(i)
                if (item != null && item.bookUrl == bookUrl) {
                    booksAdapter.notifyItemChanged(i, bundleOf("refresh" to null))
                    break
                }
            }
        }

        observeEvent<String>("bookshelfRefresh") {
            adapter!!.notifyDataSetChanged()
        }


        observeEvent<String>("BOOKS_ADD_DOWNLOAD") {
            adapter!!.getDownloadingUrls().add(it)
        }


        // 导出书架
        observeEvent<Long>("DAO_CHU") {
            if (it == groupId) {
                bookshelfViewModel.exportBookshelf(adapter!!.getItems(), ExportFileCallback(this@BooksChildFragment))
            }
        }

        // Re-queries with the filter key; a non-empty key switches the empty text to the no-match
        // message.
        observeEvent<SearchBean>("SHAI_XUAN") { sb ->
            upRecyclerData(sb.searchKey)
        }

        // A new adapter starts empty, so the downloading URLs are copied over from the old one and
        // the data is reloaded.
        observeEvent<Boolean>("CLICK_MODE_CHANGE") {
            val books = adapter!!.getDownloadingUrls()
            initAdapter()
            adapter!!.getDownloadingUrls().addAll(books)
            adapter!!.notifyDataSetChanged()
            upRecyclerData("")
        }

        // Clears the selection before posting, so listeners receive 0 against the current item
        // total.
        observeEvent<Boolean>("CANCEL_MANAGE") {
            if (adapter != null) {
                adapter!!.setManageMode(false)
                adapter!!.getSelectedUrls().clear()
                LiveEventBus.get<SelectEvent>("SELECT_SIZE").post(
                    SelectEvent(
                        adapter!!.getSelectedUrls().size, adapter!!.getItems().size
                    )
                )
            }
            binding.refreshLayout.isEnabled = true
            LiveEventBus.get<Boolean>("main_show").post(false)
        }



        observeEvent<String>("BOOKS_REMOVE_DOWNLOAD") {
            if (adapter!!.getDownloadingUrls().contains(it)) {
                adapter!!.getDownloadingUrls().remove(it)
                adapter!!.notifyDataSetChanged()
            }
        }
        /**
         * 下载的状态
         */
        observeEvent<DownloadEvent>("cache_status") {
            when (it.status) {
                1 -> for (book in adapter!!.getItems()) {
                    if (book.bookUrl == it.book.bookUrl) {
                        adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(book))
                    }
                }

                3, 5, 6 -> {
                    adapter!!.getDownloadingUrls().remove(it.book.bookUrl)
                    for (book in adapter!!.getItems()) {
                        if (book.bookUrl == it.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(book))
                        }
                    }
                }
            }
        }
    }

    /**
     * The refresh listener reads the adapter field at refresh time, so it still works after a
     * later initAdapter replaces the adapter.
     */
    fun initAdapter() {
        adapter = if (AdClickPrefs.isListMode(App.instance!!)) {
            BooksAdapterList(requireActivity(), this)
        } else {
            BooksAdapterGrid(requireActivity(), this)
        }
        binding.refreshLayout.setColorSchemeColors(ShapeRippleDrawable.getAccentColor(this))
        binding.refreshLayout.setOnRefreshListener {
            bookshelfViewModel.refreshBooks(adapter!!, binding, requireActivity())
        }
        if (AdClickPrefs.isListMode(App.instance!!)) {
            binding.rvBookshelf.layoutManager = LinearLayoutManager(context)
        } else {
            binding.rvBookshelf.layoutManager = GridLayoutManager(context, 3)
        }
        binding.rvBookshelf.adapter = adapter
    }

    /**
     * Runs in the fragment's coroutine scope; during a quick series of searches, only the latest
     * key keeps collecting.
     */
    fun upRecyclerData(newText: String) {
        searchJob?.cancel()
        searchJob = launch {
            // Only -1 and real group ids use the search key; the other negative ids ignore it.
            val bookFlow = when (groupId) {
                //搜索
                -1L -> appDb.bookDao.flowSearch(newText)
                //本地
                -2L -> appDb.bookDao.flowLocal()
                //音频
                -3L -> appDb.bookDao.flowAudio()
                //未分组
                -4L -> appDb.bookDao.flowNoGroup()
                else -> appDb.bookDao.flowByGroupAndKey(groupId, newText)
            }
            // conflate drops intermediate lists while the collector is busy. On an error,
            // LoadErrorHandler only logs and the flow completes, so the last list stays shown.
            SortedBookFlow(bookFlow.conflate(), this@BooksChildFragment)
                .catch { LoadErrorHandler(this, it) }
                .collect(BookListCollector(this@BooksChildFragment, newText))
        }
    }

    /**
     * Checks the URL set held by the activity-scoped MainViewModel.
     */
    override fun isInBookshelf(bookUrl: String): Boolean {
        return mainViewModel.bookUrls.contains(bookUrl)
    }

    /**
     * In manage mode, a click toggles the book's URL and posts the new count; list mode redraws
     * the matching rows, grid mode the whole adapter. Otherwise a recommendation opens search
     * results for its name, type 1 opens the audio player, and other types open the reader.
     */
    override fun onBookClick(book: Book) {
        if (adapter!!.isManageMode()) {
            if (adapter!!.getSelectedUrls()
                    .contains(adapter!!.getItem(adapter!!.getItems().indexOf(book))!!.bookUrl)
            ) {
                adapter!!.getSelectedUrls().remove(book.bookUrl)

            } else {
                adapter!!.getSelectedUrls().add(book.bookUrl)
            }
            val event = SelectEvent(
                adapter!!.getSelectedUrls().size, adapter!!.itemCount
            )
            LiveEventBus.get<SelectEvent>("SELECT_SIZE").post(event)
            if (AdClickPrefs.isListMode(requireContext())) {
                adapter!!.getItems().forEach {
                    if (it.bookUrl == book.bookUrl) {
                        adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                    }
                }
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } else {
            if (book.recommend) {
                ResultActivity.start(requireContext(), book.name)
            } else {
                if (book.type == 1) {
                    //有声书，进入播放界面
                    val intent = Intent(requireContext(), AudioPlayActivity::class.java)
                    //带参数打开，传入bookUrl
                    intent.putExtra("bookUrl", book.bookUrl)
                    startActivity(intent)
                } else {
                    //其他书，进入阅读界面
                    val intent = Intent(requireContext(), ReadBookActivity::class.java)
                    //带参数打开，传入bookUrl
                    intent.putExtra("bookUrl", book.bookUrl)
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * Does nothing; selection counts are posted from onBookClick and the bus handlers.
     */
    override fun onSelectionChanged() {}

    override fun onSelectionCleared() {}

    /**
     * Because apply is inline, the return leaves onBookLongClick before manage mode starts when
     * every item is a recommendation. Otherwise the pressed book becomes the first selection
     * through onBookClick.
     */
    override fun onBookLongClick(book: Book) {
        if (!book.recommend) {
            adapter?.apply {
                var flag = false
                for (b in getItems()) {
                    if (!b.recommend) {
                        flag = true
                    }
                }
                if (!flag) {
                    toastOnUi("请先添加书籍到书架")
                    return
                }
                setManageMode(true)
            }
            binding.refreshLayout.isEnabled = false
            LiveEventBus.get<Boolean>("main_show").post(true)
            onBookClick(book)
        }
    }

    override fun openSearch() {
        SearchActivity.launch(requireContext(), "")
    }

}

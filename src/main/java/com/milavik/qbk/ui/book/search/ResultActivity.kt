/*
 * Runs a book search screen: a key from the launching intent or from the edit box goes to
 * SearchViewModel through init and then search, and the view model's searchData fills a
 * RecyclerView through SearchAdapter. Reaching the bottom of the list calls search again with an
 * empty key. bindData keeps the set of enabled source groups and their sources current. The popup
 * menu stores the chosen group in the "searchGroup" preference, and updateGroupText shows it.
 * initView registers every listener and observer before it calls handleIntent, so a key passed at
 * launch starts its search with the UI already wired.
 */
package com.milavik.qbk.ui.book.search

import com.milavik.qbk.R
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookHidden
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.ActivityBookResultBinding
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.ui.widget.recycler.LoadMoreView
import com.milavik.qbk.utils.hideSoftInput
import com.milavik.qbk.utils.setEdgeEffectColor
import com.milavik.qbk.utils.visible
import comparators.Comparators
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import constant.StringHelper
import prefs.getPrefBoolean
import prefs.getPrefString
import prefs.putPrefBoolean
import prefs.putPrefString
import app.search.ResultClearButtonWatcher
import app.search.ResultEditorActionListener
import app.search.ResultInitCoroutine
import app.search.loadHiddenBooks
import app.search.searchResults
import strings.splitNotBlank
import theme.ColorStateListBuilder
import theme.ThemeColors

/**
 * The adapters are built with this activity as both context and callback, so clicks and history
 * requests from all three come back here.
 */
class ResultActivity :
    VMFullBaseActivity<ActivityBookResultBinding, SearchViewModel>(), BookAdapter.CallBack, HistoryKeyAdapter.CallBack, SearchAdapter.CallBack {

    override val binding: ActivityBookResultBinding by lazy {
        ActivityBookResultBinding.inflate(layoutInflater)
    }
    override val viewModel: SearchViewModel by viewModels()
    val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(this, this)
    }
    val bookAdapter: BookAdapter by lazy {
        // Stable ids let RecyclerView keep item views across data changes, which relies on
        // BookAdapter returning real ids.
        BookAdapter(this, this).apply { setHasStableIds(true) }
    }
    val loadMoreView: LoadMoreView by lazy { LoadMoreView(this) }
    /**
     * Holds the coroutine started in initView, which cancels any earlier one before storing a new
     * one.
     */
    var job: Job? = null
    @JvmField
    var groups = LinkedHashSet<String>()
    @JvmField
    val groupSources = HashMap<String, List<BookSource>>()
    var searchKey: String = ""
    var hiddenBooks: List<BookHidden> = ArrayList()

    companion object {
        const val zero = 0

        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. A null or blank key
        // only leaves the search box empty.
        fun start(context: Context, key: String?) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key", key)
            context.startActivity(intent)
        }
    }

    /**
     * Handles a new intent delivered to the existing instance, so a new key is searched without
     * rebuilding the views.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A null intent or a blank key clears the box and starts no search. Otherwise this calls init
     * and then search, in the same order as startSearch, but without resetting the view model
     * first.
     */
    fun handleIntent(intent: Intent?) {
        val key = intent?.getStringExtra("key")
        if (key.isNullOrBlank()) {
            binding.etSearch.setText("")
        } else {
            searchKey = key
            binding.etSearch.setText(key)
            viewModel.init(searchKey)
            viewModel.search(searchKey)
            showSearchingUi()
        }
    }

    /**
     * Puts the progress bar, stop button and two indicators into the searching look; nothing in
     * this class switches them back.
     */
    fun showSearchingUi() {
        binding.progressBar.isAutoLoading = true
        binding.fbStop.visible()
        binding.textViewTwo.setTextColor(ContextCompat.getColor(this, R.color.searching_text))
        binding.textViewThree.setTextColor(ContextCompat.getColor(this, R.color.searching_text))
        binding.imageViewTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_searching))
        binding.imageViewThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_searching))
    }

    /**
     * Emptiness is checked on the untrimmed text, so text of only spaces passes and produces a
     * blank searchKey. The reset and cleared list keep results from the previous key out of the
     * new list.
     */
    fun startSearch() {
        if (TextUtils.isEmpty(binding.etSearch.text)) {
            return
        }
        viewModel.reset()
        binding.progressBar.isAutoLoading = false
        searchAdapter.setItems(null)
        searchKey = binding.etSearch.text.toString().trim()
        viewModel.init(searchKey)
        viewModel.search(searchKey)
        binding.etSearch.clearFocus()
        showSearchingUi()
        currentFocus?.hideSoftInput()
    }

    override fun searchHistory(key: String) {
        TODO("Not yet implemented")
    }

    override fun onBookClick(book: Book) {
        onItemClick(book.name, book.author)
    }

    override fun onItemClick(name: String, author: String) {
        val intent = Intent(this, BookInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("name", name)
        intent.putExtra("author", author)
        startActivity(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.setEdgeEffectColor(ThemeColors.primaryColor(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchAdapter
        // Scrolls to the top whenever items land at position 0, so new top results are not hidden
        // above the viewport.
        searchAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                if (toPosition == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) returns false once the list cannot move further down,
                // meaning the last item is shown.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!viewModel.isSearching
                        && viewModel.searchKey.isNotEmpty()
                        && loadMoreView.hasMore
                    ) {
                        // Passes an empty key and relies on the key the view model already holds,
                        // which the guard above requires to be non-empty.
                        viewModel.search("")
                    }
                }
            }
        })
        binding.etSearch.clearFocus()
        binding.etSearch.setOnEditorActionListener(ResultEditorActionListener(this))
        val tintBuilder = ColorStateListBuilder()
        tintBuilder.setDefaultColor(ThemeColors.accentColor(this))
        // pressed state: accent color with its brightness lowered by 10%
        val accentColor = ThemeColors.accentColor(this)
        val alpha = Color.alpha(accentColor)
        val hsv = FloatArray(3)
        Color.colorToHSV(accentColor, hsv)
        hsv[2] *= 0.9f
        // The pressed color keeps the accent's own alpha. For example, alpha 0x80 becomes
        // 0x80000000 and is added to the lower 24 color bits of the HSV result, whose value was
        // cut from 1.0 to 0.9.
        tintBuilder.setPressedColor((alpha shl 24) + (0xFFFFFF and Color.HSVToColor(hsv)))
        binding.fbStop.backgroundTintList = tintBuilder.create()
        binding.fbStop.setOnClickListener {
            // Only the view model is reset. The progress bar and indicators keep their searching
            // look.
            viewModel.reset()
        }

        job?.cancel()
        job = launch { ResultInitCoroutine(this@ResultActivity).collectGroupEnabled() }
        searchResults()
        loadHiddenBooks()

        // Each emission replaces the whole list in the adapter.
        viewModel.searchData.observe(this) { searchData ->
            searchAdapter.setItems(searchData)
        }
        // Shows the label for the current "precisionSearch" preference. The click handler below
        // flips both the preference and the label.
        binding.textViewTwo.text =
            if (getPrefBoolean("precisionSearch")) {
                "精准搜索"
            } else {
                "模糊搜索"
            }
        binding.imageViewFour.setOnClickListener {
            finish()
        }
        binding.linearLayoutOne.setOnClickListener {
            startSearch()
        }
        binding.appImageView.setOnClickListener {
            binding.etSearch.setText("")
        }
        binding.linearLayoutTwo.setOnClickListener {
            if (getPrefBoolean("precisionSearch")) {
                putPrefBoolean("precisionSearch", false)
                binding.textViewTwo.text = "模糊搜索"
            } else {
                putPrefBoolean("precisionSearch", true)
                binding.textViewTwo.text = "精准搜索"
            }
        }
        binding.etSearch.addTextChangedListener(
            ResultClearButtonWatcher(this)
        )
        binding.linearLayoutThree.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.menu.add("全部")
            groups.forEach { popupMenu.menu.add(it) }
            popupMenu.setOnMenuItemClickListener { item ->
                val group = item.title.toString()
                if (group == "全部") {
                    // Storing null for "全部" removes the group filter.
                    putPrefString("searchGroup", null)
                } else {
                    putPrefString("searchGroup", group)
                }
                updateGroupText()
                true
            }
            popupMenu.show()
        }
        handleIntent(intent)
    }

    /**
     * Shows the stored group only if it is among the current groups. A stored name that is no
     * longer present, or no stored name, shows "全部". Sorting the set does not change the result.
     */
    fun updateGroupText() {
        val searchGroup = getPrefString("searchGroup")
        var get = false
        for (group in groups.sortedWith(Comparators.groupOrder)) {
            if (group == searchGroup) {
                get = true
            }
        }
        binding.textViewThree.text = if (!get) "全部" else searchGroup
    }

    override fun bindData() {
        launch {
            // Each emission clears groups, rebuilds them from the split names, runs one source
            // query per group, and then refreshes the group label.
            appDb.bookSourceDao.flowGroupEnabled().collect { groupNames ->
                groups.clear()
                // one entry may hold several groups joined by separators
                groupNames.map {
                    groups.addAll(it.splitNotBlank(StringHelper.groupSplitRegex))
                }
                for (name in groups) {
                    groupSources[name] = appDb.bookSourceDao.getByGroupEnable(name)
                }
                updateGroupText()
            }
        }
    }
}

/*
 * Search entry screen: a search key arriving by intent is forwarded to ResultActivity and the
 * screen finishes, otherwise it shows history keys, hot words and the chosen source group. Each
 * resume re-requests hot words over Retrofit/RxJava and restarts the history-loading coroutine,
 * then refreshes the two preference labels. initData collects enabled groups from the database
 * into groupNames and groupSources, which updateGroupLabel then reads. The adapters reach back
 * into this activity through the four CallBack interfaces it implements.
 */
package com.milavik.qbk.ui.book.search

import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import api.ApiService
import api.ResponseConverterFactory
import app.click.TaggedClickListener
import app.click.ViewClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.ActivityBookSearchBinding
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.ui.widget.recycler.LoadMoreView
import com.milavik.qbk.utils.addDivider
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.observeEvent
import com.milavik.qbk.utils.visible
import config.ClientHolder
import config.ResponseBodyMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.HttpClientProvider
import constant.StringHelper
import prefs.getPrefBoolean
import prefs.getPrefString
import request.stringMap
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.search.HistoryLoadCoroutine
import app.search.HotWordSubscriber
import app.search.SearchEditorActionListener
import strings.splitByRegex
import theme.dividerColor

class SearchActivity : VMFullBaseActivity<ActivityBookSearchBinding, SearchViewModel>(), BookAdapter.CallBack, HistoryKeyAdapter.CallBack, HotWordAdapter.CallBack, SearchAdapter.CallBack {

    override val viewModel by viewModels<SearchViewModel>()
    /**
     * Built on first access; stable ids are switched on before the adapter is attached in
     * initView.
     */
    val historyKeyAdapter by lazy { HistoryKeyAdapter(this, this).apply { setHasStableIds(true) } }
    val hotWordAdapter by lazy { HotWordAdapter(this, this).apply { setHasStableIds(true) } }
    private val loadMoreView by lazy { LoadMoreView(this) }
    /**
     * Holds the history-loading coroutine so a later onResume can cancel the previous one before
     * starting another.
     */
    private var resultJob: Job? = null
    @JvmField
    var groupNames = LinkedHashSet<String>()
    @JvmField
    val groupSources = HashMap<String, List<BookSource>>()
    var searchKey = ""

    /**
     * Disposed in onDestroy, before the superclass teardown.
     */
    val disposables = CompositeDisposable()

    /**
     * A reused instance handles a new key the same way as a fresh one does in initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Create the shared instance on first use
        if (ClientHolder.instance == null) {
            synchronized(ClientHolder::class.java) {
                if (ClientHolder.instance == null) {
                    ClientHolder.instance = ClientHolder()
                }
            }
        }
        val holder = ClientHolder.instance!!
        // Rebuilt and sent on every resume; the body passes through ResponseBodyMapper, runs on
        // the io scheduler and reaches HotWordSubscriber on the main thread.
        Retrofit.Builder()
            .baseUrl("https://hotsearch.example")
            .addConverterFactory(ResponseConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(HttpClientProvider.client())
            .build().create(ApiService::class.java)
            .get("https://hotsearch.example/qd/res/Hot_Search.json", stringMap())
            .flatMap(ResponseBodyMapper(holder))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HotWordSubscriber(this))
        // Cancelling first keeps only one history load running after repeated resumes.
        resultJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        resultJob = launch { HistoryLoadCoroutine(null, this@SearchActivity).loadHistory() }
        // Re-read on every resume, so preference values changed on another screen show when
        // returning.
        updatePrecisionLabel()
        updateGroupLabel()
    }


    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookSearchBinding.inflate(layoutInflater)
    }


    override fun initView(blank: Bundle?) {
        binding.rvHistoryKey.addDivider(dividerColor())
        binding.rvHistoryKey.layoutManager = FlexboxLayoutManager(this)
        binding.rvHistoryKey.adapter = historyKeyAdapter
        binding.etSearch.clearFocus()
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.ivClearHistory.setOnClickListener(TaggedClickListener(this, 9))
        // Called last, so the views are set up even if a key makes the screen finish at once.
        handleIntent(intent)
    }

    override fun initData() {
        launch {
            // Runs on each emission: the name set is rebuilt from scratch, each group string is
            // split by the shared regex, then sources are queried per name and the label
            // refreshed.
            appDb.bookSourceDao.flowGroupEnabled().collect {
                groupNames.clear()
                it.map { group ->
                    groupNames.addAll(splitByRegex(group, StringHelper.groupSplitRegex))
                }
                groupNames.forEach { group ->
                    groupSources[group] = appDb.bookSourceDao.getByGroup(group)
                }
                updateGroupLabel()
            }
        }
    }

    fun updateGroupLabel() {
        val select = getPrefString("searchGroup")
        // If the saved group is missing from groupNames, for example empty or no longer enabled,
        // the fixed fallback text is shown instead.
        if (groupNames.sortedWith { o1, o2 -> o1.compareTo(o2) }.none { it == select }) {
            binding.tvGroupChoose.text = "全部"
        } else {
            binding.tvGroupChoose.text = select
        }
    }

    override fun bindEvent() {
        binding.ivMenuClose.setOnClickListener(ActionClickListener(this, 10))
        binding.ivMenuDelete.setOnClickListener(ActionClickListener3(this, 12))
        binding.ivClose.setOnClickListener(ActionClickListener2(this, 14))
        binding.tvHistoryClean.setOnClickListener(app.click.ActionClickListener2(this, 9))
        // The clear icon is shown only while the field holds text and hidden once it is empty.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivClose.visible()
                } else binding.ivClose.gone()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.llGroupChoose.setOnClickListener(ViewClickListener(this, 10))
    }

    override fun observeEvent() {
        // A key posted under SEARCH_KEY opens results the same way as a typed search.
        observeEvent<String>("SEARCH_KEY") {
            openResult(it)
        }
    }

    /**
     * The book is passed on to BookInfoActivity only as its name and author extras.
     */
    override fun onItemClick(name: String, author: String) {
        startActivity(Intent(this, BookInfoActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("name", name)
            putExtra("author", author)
        })
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Removing the extra stops this activity's intent from reopening results if it is handled
     * again.
     */
    override fun searchHistory(key: String) {
        launch {
            ResultActivity.start(this@SearchActivity, key)
            intent.removeExtra("key")
        }
    }

    fun updatePrecisionLabel() {
        // Picks one of two fixed labels from the precisionSearch preference.
        binding.tvPrecision.text = if (getPrefBoolean("precisionSearch")) "精准搜索" else "模糊搜索"
    }

    override fun onBookClick(book: Book) {
        onItemClick(book.name, book.author)
    }

    /**
     * Unlike handleIntent this keeps the search screen open; focus is cleared from the search
     * field after results are started.
     */
    fun openResult(key: String) {
        searchKey = key
        startActivity(Intent(this, ResultActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("key", key)
        })
        intent.removeExtra("key")
        binding.etSearch.clearFocus()
    }

    /**
     * A null, empty or whitespace-only key, such as " ", is ignored and the screen stays;
     * otherwise the extra is removed from the activity's current intent and the screen finishes.
     */
    fun handleIntent(intent: Intent?) {
        val key = intent?.getStringExtra("key")
        if (!key.isNullOrBlank()) {
            searchKey = key
            startActivity(Intent(this, ResultActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key", key)
            })
            this.intent.removeExtra("key")
            finish()
        }
    }


    companion object {
        /**
         * The key may be null, in which case handleIntent ignores it and the search screen shows
         * normally.
         */
        fun launch(context: Context, key: String?) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key", key)
            })
        }
    }
}

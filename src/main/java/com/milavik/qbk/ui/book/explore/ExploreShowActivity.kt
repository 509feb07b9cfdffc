/*
 * Pages through one explore entry of a source. The view model loads one page per explore call and
 * posts it to booksData, and this screen appends it to the adapter. Tapping the LoadMoreView
 * footer, or scrolling the list to its bottom, asks for the next page. isLoading and
 * loadMoreView.hasMore keep the scroll trigger quiet before the first page and after an empty one.
 * Errors end the loading state and put the message in the footer. Tapping a book opens
 * BookInfoActivity with its name, author and bookUrl.
 */
package com.milavik.qbk.ui.book.explore

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.ClickHandler
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.ActivityExploreShowBinding
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.ui.book.search.SearchActivity
import com.milavik.qbk.ui.widget.recycler.LoadMoreView
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible

/**
 * The books of one explore entry of a source (opened from the Discover tab with exploreName,
 * sourceUrl and exploreUrl), loaded a page at a time as the list reaches its end or the footer
 * is tapped; a book opens its page.
 */
class ExploreShowActivity : VMFullBaseActivity<ActivityExploreShowBinding, ExploreShowViewModel>(),
    ExploreShowAdapter.CallBack {

    companion object {
        @JvmField
        val initMarker = 0
    }

    override val binding by lazy { ActivityExploreShowBinding.inflate(layoutInflater) }
    /**
     * The overridden viewModel returns this same instance, so the base class and this screen share
     * one view model.
     */
    private val exploreViewModel: ExploreShowViewModel by viewModels()
    override val viewModel: ExploreShowViewModel
        get() = exploreViewModel

    val adapter by lazy { ExploreShowAdapter(this, this) }
    val loadMoreView by lazy { LoadMoreView(this) }

    /**
     * Starts true so that the scroll listener cannot request a page before the first page has
     * arrived.
     */
    @JvmField
    var isLoading = true

    override fun initView() {
        binding.textView.text = intent.getStringExtra("exploreName")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.imageView.setOnClickListener { finish() }
        binding.imageViewTwo.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        loadMoreView.setOnClickListener(ClickHandler(this, 1))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom; the footer click
                // is then triggered as if tapped.
                if (!recyclerView.canScrollVertically(1) && !isLoading && loadMoreView.hasMore) {
                    loadMoreView.performClick()
                }
            }
        })
        // The footer is added to the root view, not as an item of the adapter.
        binding.rootView.addView(loadMoreView)
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        viewModel.booksData.observe(this) { books ->
            isLoading = false
            loadMoreView.isLoading = false
            loadMoreView.binding.loadingView.gone()
            loadMoreView.binding.tvText.visible()
            if (books.isEmpty()) {
                // An empty page ends paging: with hasMore false, the scroll trigger no longer
                // fires.
                loadMoreView.hasMore = false
                loadMoreView.binding.tvText.text = "没有更多了"
            } else {
                // Earlier pages are kept: 20 rows shown plus a page of 20 gives 40.
                adapter.setItems(adapter.getItems() + books)
                loadMoreView.binding.tvText.text = "加载更多"
            }
        }
        viewModel.errorLiveData.observe(this) {
            isLoading = false
            loadMoreView.isLoading = false
            loadMoreView.binding.loadingView.gone()
            loadMoreView.binding.tvText.visible()
            loadMoreView.binding.tvText.text = it
        }
        // Called after both observers are registered, so the first page's result is observed here.
        viewModel.initData(intent)
    }

    /**
     * The view model advances its page only on success, so after a failure the next call requests
     * the same page again.
     */
    fun loadMoreData() = viewModel.explore()

    override fun showBookInfo(book: Book) {
        startActivity(Intent(this, BookInfoActivity::class.java).apply {
            putExtra("name", book.name)
            putExtra("author", book.author)
            putExtra("bookUrl", book.bookUrl)
        })
    }
}

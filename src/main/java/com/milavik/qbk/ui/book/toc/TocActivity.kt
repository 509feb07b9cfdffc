package com.milavik.qbk.ui.book.toc

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.click.ActionClickListener2
import app.click.LiveDataObserver
import app.click.ViewClickListener
import app.ui.action.ActionClickListener3
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.databinding.ActivityChapterListBinding

/**
 * The table of contents of a book (its url in the intent): a chapter page and a bookmark page
 * (none for audio books), both filtered by the search bar. Picking a chapter or a bookmark ends
 * the screen with its chapter "index" (and "chapterPos").
 */
class TocActivity : VMFullBaseActivity<ActivityChapterListBinding, TocViewModel>() {

    override val binding by lazy { ActivityChapterListBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<TocViewModel>()
    @JvmField
    var hideBookmark = false
    @JvmField
    var localBook = false

    /** The more-popup of the contents screen while it shows. */
    @JvmField
    var chapterPopup: app.ui.popup.ChapterMorePopup? = null

    /** The chapter list is shown last chapter first. */
    var reverseToc = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.setOnClickListener(ActionClickListener3(this, 15))
        binding.tvSearch.setOnClickListener(ViewClickListener(this, 13))
        binding.tvSearchClose.setOnClickListener(ActionClickListener2(this, 12))
        binding.tvMore.setOnClickListener(app.ui.action.ActionClickListener2(this, 17))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchKey.value = s?.toString()?.trim().orEmpty()
            }
        })
        viewModel.bookData.observe(this) { book ->
            binding.tvTitle.text = book.name
            localBook = book.isLocalBook
        }
        viewModel.bookData.observe(this, LiveDataObserver(this, 2))
        viewModel.initBook(intent.getStringExtra("bookUrl").orEmpty())
    }

    /** Marks the tab of the page swiped to. */
    inner class PageListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = showPage(position)
    }

    fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
        showPage(index)
    }

    /** Marks the tab of page [index] as the one shown. */
    fun showPage(index: Int) {
        binding.llCatalog.isSelected = index == 0
        binding.llBookmark.isSelected = index == 1
        binding.llCatalog.alpha = if (index == 0) 1f else 0.5f
        binding.llBookmark.alpha = if (index == 1) 1f else 0.5f
    }

    /** Ends the screen with chapter [index] (and character [pos] in it) picked. */
    fun openChapter(index: Int, pos: Int = 0) {
        setResult(RESULT_OK, Intent().putExtra("index", index).putExtra("chapterPos", pos))
        finish()
    }

    inner class TocPagerAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = if (hideBookmark) 1 else 2

        override fun getItem(position: Int): Fragment =
            if (position == 0) ChapterListFragment() else BookmarkFragment()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

package com.milavik.qbk.ui.rss.article

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.databinding.ActivityRssArtivlesBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import rsssort.SortCallback

/** An RSS feed (intent "url"): a tab and a page of articles for each of its sorts. */
class RssSortActivity : VMFullBaseActivity<ActivityRssArtivlesBinding, RssSortViewModel>() {

    companion object {
        @JvmField
        val FLAG = 0

        fun start(context: Context, url: String) =
            context.startActivity(Intent(context, RssSortActivity::class.java).putExtra("url", url))
    }

    override val binding by lazy { ActivityRssArtivlesBinding.inflate(layoutInflater) }
    private val sortViewModel: RssSortViewModel by viewModels()
    override val viewModel: RssSortViewModel
        get() = sortViewModel

    override fun initView() {
        binding.titleBar.toolbar.setNavigationOnClickListener { finish() }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        viewModel.parse(intent, SortCallback(this))
    }

    /** The feed's title and one page per sort; the tabs show only when there are several sorts. */
    fun upFragments() {
        binding.titleBar.toolbar.title = viewModel.rssSource?.sourceName
        if (viewModel.sorts.size > 1) binding.tabLayout.visible() else binding.tabLayout.gone()
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = viewModel.sorts.size
            override fun getItem(position: Int): Fragment = RssArticlesFragment(viewModel.sorts[position].second)
            override fun getPageTitle(position: Int) = viewModel.sorts[position].first
        }
    }
}

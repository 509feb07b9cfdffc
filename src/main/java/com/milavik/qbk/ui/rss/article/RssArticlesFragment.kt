package com.milavik.qbk.ui.rss.article

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milavik.qbk.data.entities.RssArticle
import com.milavik.qbk.ui.browser.WebViewActivity
import toast.ToastUtils

/** The articles of one sort of the feed shown by [RssSortActivity]. */
class RssArticlesFragment() : Fragment(), RssArticlesAdapter2.CallBack {

    constructor(sortUrl: String) : this() {
        arguments = bundleOf("sortUrl" to sortUrl)
    }

    private val viewModel by activityViewModels<RssSortViewModel>()
    private val adapter by lazy { RssArticlesAdapter2(requireContext(), this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RssArticlesFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = arguments?.getString("sortUrl") ?: return
        viewModel.loadArticles(url, { adapter.setItems(it) }, { ToastUtils.show(context, it) })
    }

    override fun openArticle(rssArticle: RssArticle) {
        startActivity(Intent(requireContext(), WebViewActivity::class.java)
            .putExtra("title", rssArticle.title).putExtra("url", rssArticle.link))
    }
}

/*
 * Shows the stored RSS sources in a four-column grid fed by a database flow. onEdit asks for
 * confirmation in an alert, and only its OK button calls onDelete, which removes the source on the
 * IO dispatcher.
 */
package com.milavik.qbk.ui.main.rss

import android.view.View
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.listener2.ClickHandler
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseFragment
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.RssSource
import com.milavik.qbk.databinding.FragmentRssBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewbinding.viewBinding

/**
 * The subscribed RSS feeds as a grid; a long press asks to delete a feed, and the header opens
 * the rule subscriptions.
 */
class RssFragment : BaseFragment(R.layout.fragment_rss), RssAdapter.CallBack {

    val binding by viewBinding(FragmentRssBinding::bind)
    private val adapter by lazy { RssAdapter(requireActivity(), this) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        binding.tvRuleSub.setOnClickListener(ClickHandler(this, 14))
        launch {
            // Every emission replaces the adapter's items, so a deleted source leaves the grid
            // through this flow, not through the adapter.
            appDb.rssSourceDao.flowAll().collect { adapter.setItems(it) }
        }
    }

    override fun onEdit(source: RssSource) {
        alert.ActivityUtils.alert(requireContext(), source.sourceName, "删除这个订阅源？") {
            okButton { onDelete(source) }
            cancelButton()
        }
    }

    override fun onDelete(source: RssSource) {
        // withContext keeps the database write off the main thread, while launch returns at once.
        launch { withContext(Dispatchers.IO) { appDb.rssSourceDao.delete(source) } }
    }

    override fun onTop(source: RssSource) {}

    override fun onToggle(source: RssSource) {}
}

package com.milavik.qbk.ui.book.source.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milavik.qbk.data.appDb
import kotlinx.coroutines.launch

/** The book sources imported, as a page of the source screens; the sources a check looks at are marked. */
class BookSourceDaoRuFragment : Fragment(), BookSourceAdapter.CallBack {

    val adapter by lazy { BookSourceAdapter(requireContext(), this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BookSourceDaoRuFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            appDb.bookSourceDao.flowAll().collect { adapter.setItems(it) }
        }
    }

    override fun onSelectionChanged() = adapter.notifyDataSetChanged()
}

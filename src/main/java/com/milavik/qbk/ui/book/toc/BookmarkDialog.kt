package com.milavik.qbk.ui.book.toc

import android.os.Bundle
import android.view.View
import app.ui.listener.ListItemClickListener
import com.google.gson.Gson
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.databinding.DialogBookmarkBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import readconfig.DialogClickListener
import viewbinding.viewBinding

/**
 * Adds a bookmark at the place being read, or edits one: the marked text and a note, then save
 * (or delete, for one that exists). The bookmark list of the screen below is read again after.
 */
class BookmarkDialog : BaseDialogFragment(R.layout.dialog_bookmark) {

    val binding by viewBinding(DialogBookmarkBinding::bind)
    lateinit var bookmark: Bookmark

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), -2)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bookmark = Gson().fromJson(requireArguments().getString("bookmark"), Bookmark::class.java)
        val editing = requireArguments().getBoolean("editing")
        binding.tvBookText.text = bookmark.bookText
        binding.editContent.setText(bookmark.content)
        binding.firstLabel.text = "第${bookmark.chapterIndex + 1}章"
        binding.secondLabel.text = "保存"
        binding.secondLabel.setOnClickListener(DialogClickListener(bookmark, binding, this, 1))
        binding.thirdLabel.text = "删除"
        binding.thirdLabel.visible(editing)
        binding.thirdLabel.setOnClickListener(ListItemClickListener(this, bookmark, 1))
        binding.fourthLabel.text = "取消"
        binding.fourthLabel.setOnClickListener { dismissAllowingStateLoss() }
        binding.fifthLabel.gone()
        binding.sixthLabel.gone()
    }

    /** The list below, if it shows bookmarks, reads them again. */
    fun onSaved() {
        (parentFragment as? BookmarkFragment)?.let { it.loadBookmarks(it.viewModel.searchKey.value) }
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(bookmark: Bookmark, editing: Boolean = false): BookmarkDialog = BookmarkDialog().apply {
            arguments = Bundle().apply {
                putString("bookmark", Gson().toJson(bookmark))
                putBoolean("editing", editing)
            }
        }
    }
}

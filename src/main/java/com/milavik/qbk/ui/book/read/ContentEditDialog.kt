package com.milavik.qbk.ui.book.read

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogContentEditBinding
import reader.BookInfoFlags
import viewbinding.viewBinding

/**
 * Edits the stored text of the chapter being read: saving replaces it (the page shows the new
 * text), "重新获取" throws it away and reads it from the source again.
 */
class ContentEditDialog : BaseDialogFragment(R.layout.dialog_content_edit) {

    val binding by viewBinding(DialogContentEditBinding::bind)
    val viewModel by activityViewModels<ReadBookViewModel>()

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = BookInfoFlags.chapterTitle
        binding.contentView.setText(BookInfoFlags.content)
        binding.tvSave.setOnClickListener {
            viewModel.saveContent(binding.contentView.text.toString())
            dismissAllowingStateLoss()
        }
        binding.tvReset.setOnClickListener {
            BookInfoFlags.book?.let { viewModel.refreshContent(it) }
            dismissAllowingStateLoss()
        }
    }
}

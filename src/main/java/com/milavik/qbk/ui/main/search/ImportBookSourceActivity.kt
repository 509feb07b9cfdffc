package com.milavik.qbk.ui.main.search

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityHistoryBinding
import com.milavik.qbk.databinding.DialogEditTextBinding
import com.milavik.qbk.ui.association.ImportBookSourceDialog
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import com.milavik.qbk.ui.book.source.manage.BookSourceDaoRuFragment
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import helper.DialogHelper

/**
 * Adds book sources from the search tab: the url or JSON typed (the clipboard's text is offered)
 * goes to the import dialog; "书源管理" opens the source list; below, the sources stored can be
 * checked ([BookSourceDaoRuFragment]).
 */
class ImportBookSourceActivity : BaseActivity<ActivityHistoryBinding>() {

    override val binding by lazy { ActivityHistoryBinding.inflate(layoutInflater) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "添加书源"
        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerView.gone()
        val edit = DialogEditTextBinding.inflate(layoutInflater, binding.root, true)
        edit.editText.hint = "书源网址或 JSON"
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.trim()?.let {
            if (it.startsWith("http") || it.startsWith("{") || it.startsWith("[")) edit.editText.setText(it)
        }
        binding.tvClear.text = "导入"
        binding.tvClear.setOnClickListener {
            val text = edit.editText.text?.toString()
            if (!text.isNullOrBlank()) DialogHelper.show(this, ImportBookSourceDialog(text, false))
        }
        binding.tvEmpty.visible()
        binding.tvEmpty.text = "书源管理"
        binding.tvEmpty.setOnClickListener {
            startActivity(android.content.Intent(this, BookSourceActivity::class.java))
        }
        // The sources stored, to check which still answer; a fixed id lets the fragment find its
        // container again when the screen is recreated.
        val sources = FrameLayout(this).apply { id = R.id.fl_content }
        binding.rootView.addView(sources, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(sources.id, BookSourceDaoRuFragment()).commit()
        }
    }
}

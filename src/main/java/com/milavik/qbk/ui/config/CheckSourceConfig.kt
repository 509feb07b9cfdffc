/*
 * Builds the check-setting dialog by hand as a vertical LinearLayout, from top to bottom: a
 * toolbar, one check box per check stage (all ticked at start), a timeout field, an info line and
 * a confirm text. The views are then wrapped in DialogCheckSourceConfigBinding so later code can
 * reach them by name. initView hangs click listeners on some boxes and on firstText.
 */
package com.milavik.qbk.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.observer.ClickDispatcher
import app.observer.ViewClickListener
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogCheckSourceConfigBinding
import com.milavik.qbk.lib.theme.view.ThemeCheckBox
import com.milavik.qbk.lib.theme.view.ThemeEditText
import com.milavik.qbk.ui.widget.text.AccentTextView

/**
 * What a book-source check looks at: search, discover, info, chapters and content, one at least
 * staying on; the view is built in code, its binding holding the same views.
 */
class CheckSourceConfig : BaseDialogFragment(0) {

    /**
     * This is set in onCreateView; reading it before the view is created throws.
     */
    lateinit var binding: DialogCheckSourceConfigBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val names = listOf("搜索", "发现", "详情", "目录", "正文")
        // The boxes keep the order of names, so boxes[0] is search and boxes[4] is content; the
        // binding built below depends on that order.
        val boxes = names.map { ThemeCheckBox(context).apply { text = it; isChecked = true } }
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = Toolbar(context).apply { title = "校验设置" }
        val timeout = ThemeEditText(context).apply { hint = "超时（秒）" }
        val ok = AccentTextView(context).apply { text = "确定" }
        val info = AccentTextView(context)
        root.addView(toolbar)
        boxes.forEach { root.addView(it) }
        root.addView(timeout)
        root.addView(info)
        root.addView(ok)
        // The views are passed by position, so reordering them here or in names changes which
        // binding field each view lands in.
        binding = DialogCheckSourceConfigBinding(root, boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], timeout, toolbar, ok, info)
        return root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Only the first, third and fifth boxes get listeners here; the second and fourth get
        // none.
        binding.firstCheckBox.setOnClickListener(ClickDispatcher(binding, 15))
        binding.thirdCheckBox.setOnClickListener(app.click.ViewClickListener(binding, 15))
        binding.fifthCheckBox.setOnClickListener(app.click.ViewClickListener(binding, 15))
        binding.firstText.setOnClickListener(ViewClickListener(this, 10))
    }
}

/*
 * Puts the stored rule text, or a placeholder, into the message line of the shared recycler dialog
 * layout. The first button and the third (delete) pass their clicks to listener objects built with
 * this fragment.
 */
package com.milavik.qbk.ui.config

import android.os.Bundle
import android.view.View
import app.click.ActionClickListener
import app.click.TaggedClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.utils.visible
import util.ACache
import viewbinding.viewBinding

/** The direct-link upload rule stored ("directLinkUploadRule.json"): shown, kept or deleted. */
class DirectLinkUploadConfig : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "直链上传规则"
        // When the cache returns null for this key, the placeholder 未设置规则 is shown instead.
        binding.tvMessage.text = ACache.get(false).getAsString("directLinkUploadRule.json") ?: "未设置规则"
        binding.tvMessage.visible()
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener(ActionClickListener(this, 11))
        binding.thirdTextView.text = "删除"
        binding.thirdTextView.setOnClickListener(TaggedClickListener(this, 14))
    }
}

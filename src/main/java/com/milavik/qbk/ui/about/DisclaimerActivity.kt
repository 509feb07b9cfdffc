package com.milavik.qbk.ui.about

import android.os.Bundle
import app.ui.action.ActionClickListener
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityDisclaimerBinding

/** The disclaimer: a page of text and a back button. */
class DisclaimerActivity : BaseActivity<ActivityDisclaimerBinding>() {

    override val binding by lazy { ActivityDisclaimerBinding.inflate(layoutInflater) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener(ActionClickListener(this, 0))
        binding.textView.text = TEXT
    }

    companion object {
        const val TEXT = "本应用不提供任何书籍内容，所有内容均来自用户自行添加的书源。\n\n" +
            "书源的内容由其网站提供，本应用只做展示，不对其合法性、准确性负责。\n\n" +
            "请在遵守当地法律法规的前提下使用本应用。"
    }
}

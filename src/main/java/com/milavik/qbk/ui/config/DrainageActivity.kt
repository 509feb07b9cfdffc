package com.milavik.qbk.ui.config

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.action.ActionClickListener
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityDrainageBinding
import toast.ToastUtils

/**
 * Points the reader to another app or page: the text and link come with the intent ("title",
 * "url"); the first button opens the link, the second goes back.
 */
class DrainageActivity : BaseActivity<ActivityDrainageBinding>() {

    override val binding by lazy { ActivityDrainageBinding.inflate(layoutInflater) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        binding.textView.text = intent.getStringExtra("title") ?: "更多内容请前往"
        binding.textViewTwo.text = url.orEmpty()
        binding.button.setOnClickListener {
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                .onFailure { ToastUtils.show(this, "无法打开链接") }
        }
        binding.buttonTwo.setOnClickListener(ActionClickListener(this, 14))
    }
}

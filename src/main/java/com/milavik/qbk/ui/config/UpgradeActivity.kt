package com.milavik.qbk.ui.config

import android.os.Bundle
import app.click.ActionClickListener
import app.click.TaggedClickListener
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.DialogUpdateBinding
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

/**
 * The new version Bugly's upgrade check found: its title, version and changes; a tap on the text
 * downloads it (the progress shows in the text, the finished file is installed), the back arrow
 * cancels the download and closes.
 */
class UpgradeActivity : BaseActivity<DialogUpdateBinding>() {

    override val binding by lazy { DialogUpdateBinding.inflate(layoutInflater) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        val info = Beta.getUpgradeInfo()
        binding.toolbar.title = info?.title ?: "版本更新"
        binding.toolbar.setNavigationIcon(com.milavik.qbk.R.drawable.ic_guanbi)
        binding.toolbar.setNavigationOnClickListener(TaggedClickListener(this, 15))
        binding.textView.text = if (info == null) "已是最新版本" else
            "新版本：${info.versionName}\n\n${info.newFeature.orEmpty()}\n\n点击下载"
        if (info != null) binding.textView.setOnClickListener(ActionClickListener(this, 12))
    }

    /** Follows [task]: its progress in the text, the apk installed once it is complete. */
    fun handleDownloadTask(task: DownloadTask?) {
        task ?: return
        task.addListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                val total = task.totalLength.coerceAtLeast(1)
                binding.textView.text = "正在下载 ${task.savedLength * 100 / total}%"
            }

            override fun onCompleted(task: DownloadTask) {
                binding.textView.text = "下载完成"
                Beta.installApk(task.saveFile)
            }

            override fun onFailed(task: DownloadTask, code: Int, message: String?) {
                binding.textView.text = "下载失败：${message.orEmpty()}"
            }
        })
    }
}

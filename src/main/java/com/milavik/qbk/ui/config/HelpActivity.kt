/*
 * Reuses the disclaimer screen's layout to show fixed help text about local backup, restore and
 * WebDav; the close icon finishes the screen.
 */
package com.milavik.qbk.ui.config

import android.os.Bundle
import android.widget.TextView
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityDisclaimerBinding

/** The backup help, shown once a help version (see BackupConfigActivity): a page of text. */
class HelpActivity : BaseActivity<ActivityDisclaimerBinding>() {

    override val binding by lazy { ActivityDisclaimerBinding.inflate(layoutInflater) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener { finish() }
        // The view is looked up by id from the root, so the layout must contain a TextView with
        // the id tv_secondary, or this line throws.
        binding.root.findViewById<TextView>(R.id.tv_secondary).text = "备份与恢复"
        binding.textView.text = "本地备份：选择一个文件夹，书架、书源、替换规则和设置会保存为一个 zip 文件。\n\n" +
            "恢复：选择之前备份的 zip 文件，或备份所在的文件夹。\n\n" +
            "WebDav：填写网址、账号和密码后，可以把备份上传到网盘，并从网盘恢复。"
    }
}

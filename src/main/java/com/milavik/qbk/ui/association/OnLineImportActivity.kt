/*
 * Turns an import link into the matching import dialog. The src query parameter is the address to
 * import from, and the last path segment picks the dialog. Each dialog is built with
 * finishOnDismiss true, so closing it finishes this activity too. Failures go to errorLiveData
 * instead of a dialog.
 */
package com.milavik.qbk.ui.association

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.click.LiveDataObserver2
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityDisclaimerBinding
import helper.DialogHelper

/**
 * Opened by a link to import from the web (`…/bookSource?src=url`, `…/replaceRule?src=url`,
 * `…/rssSource?src=url`, `…/httpTTS?src=url`, `…/theme?src=url`, `…/txtRule?src=url`): shows that list's import dialog, and closes with it; a link without a
 * url or of another kind shows an error.
 */
class OnLineImportActivity : BaseActivity<ActivityDisclaimerBinding>() {

    override val binding by lazy { ActivityDisclaimerBinding.inflate(layoutInflater) }
    val errorLiveData = MutableLiveData<String>()

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener { finish() }
        binding.root.findViewById<TextView>(R.id.tv_secondary).setText(R.string.import_on_line)
        binding.textView.text = "正在导入…"
        errorLiveData.observe(this, LiveDataObserver2(this, 1))
        val uri = intent.data
        val src = uri?.getQueryParameter("src")
        // A missing or blank src stops here with an error, before the path is looked at.
        if (src.isNullOrBlank()) {
            errorLiveData.value = "没有可导入的网址"
            return
        }
        // Example: a link whose path ends in "theme" with src set opens ImportThemeDialog for that
        // src. An unknown segment is echoed in the error text.
        when (uri.lastPathSegment) {
            "bookSource" -> DialogHelper.show(this, ImportBookSourceDialog(src, true))
            "replaceRule" -> DialogHelper.show(this, ImportReplaceRuleDialog(src, true))
            "rssSource" -> DialogHelper.show(this, ImportRssSourceDialog(src, true))
            "httpTTS" -> DialogHelper.show(this, ImportHttpTtsDialog(src, true))
            "theme" -> DialogHelper.show(this, ImportThemeDialog(src, true))
            "txtRule" -> DialogHelper.show(this, ImportTxtTocRuleDialog(src, true))
            else -> errorLiveData.value = "格式不对：${uri.lastPathSegment}"
        }
    }
}

package com.milavik.qbk.ui.association

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.observer.LiveDataObserver
import app.update.ResultDispatcher
import com.milavik.qbk.R
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.databinding.ActivityDisclaimerBinding
import com.milavik.qbk.ui.document.HandleFileContract
import helper.DialogHelper
import toast.ToastUtils

/**
 * Opened with a file (a view or send intent): a JSON list of book sources, replace rules, RSS
 * sources, themes, chapter-title rules or speech engines goes to its import dialog; another file is
 * offered to the local-book import, after a folder to keep it in is picked.
 */
class FileAssociationActivity : VMFullBaseActivity<ActivityDisclaimerBinding, FileAssociationViewModel>() {

    companion object {
        @JvmField
        val REQUEST_TAG = 0

        @JvmField
        val REQUEST_CODE = 0
    }

    override val binding by lazy { ActivityDisclaimerBinding.inflate(layoutInflater) }
    private val associationViewModel: FileAssociationViewModel by viewModels()
    override val viewModel: FileAssociationViewModel
        get() = associationViewModel

    private val localBookTreeSelect = registerForActivityResult(HandleFileContract()) {
        ResultDispatcher(this, 4).onActivityResult(it)
    }

    override fun initView() {
        binding.imageView.setOnClickListener { finish() }
        binding.root.findViewById<TextView>(R.id.tv_secondary).text = "导入文件"
        binding.textView.text = "正在打开文件…"
        viewModel.importLiveData.observe(this) { (kind, text) ->
            when (kind) {
                "bookSource" -> DialogHelper.show(this, ImportBookSourceDialog(text, true))
                "replaceRule" -> DialogHelper.show(this, ImportReplaceRuleDialog(text, true))
                "theme" -> DialogHelper.show(this, ImportThemeDialog(text, true))
                "txtRule" -> DialogHelper.show(this, ImportTxtTocRuleDialog(text, true))
                "httpTTS" -> DialogHelper.show(this, ImportHttpTtsDialog(text, true))
                else -> DialogHelper.show(this, ImportRssSourceDialog(text, true))
            }
        }
        viewModel.openLiveData.observe(this, LiveDataObserver(this, 1))
        viewModel.errorLiveData.observe(this) {
            ToastUtils.show(this, it)
            finish()
        }
        val uri = intent.data ?: intent.getParcelableExtra(Intent.EXTRA_STREAM)
        if (uri == null) finish() else viewModel.dispatchIntent(uri)
    }

    /** A file that is not a list of rules: a folder is picked to keep it in, then it is imported. */
    fun handleUri(uri: Uri) {
        binding.textView.text = "请选择保存书籍的文件夹：${uri.lastPathSegment}"
        localBookTreeSelect.launch { mode = 0 }
    }
}

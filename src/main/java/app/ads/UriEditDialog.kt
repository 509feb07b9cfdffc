package app.ads

import android.content.DialogInterface
import android.net.Uri
import app.common.AppUtils
import com.milavik.qbk.R
import com.milavik.qbk.databinding.DialogEditTextBinding
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksChildFragment
import config.ClipboardHelper
import dialogs.AlertBuilder
import prefs.PreferenceHelper

/**
 * URI输入对话框的Lambda实现
 * 用于在书架Fragment中配置URI输入对话框
 *
 * @param uri 要编辑的URI对象
 * @param fragment 所属的BooksChildFragment实例
 */
class UriEditDialog(
    private val uri: Uri,
    private val fragment: BooksChildFragment
) : Function1<AlertBuilder<DialogInterface>, Unit> {

    /**
     * Lambda调用方法
     * 配置URI编辑对话框
     *
     * @param builder 对话框构建器
     */
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        // The clipboard text becomes the dialog message only when the URI passes
        // AppUtils.isHttpUrl. An empty (null) clipboard leaves the message unset.
        if (AppUtils.isHttpUrl(uri.toString())) {
            ClipboardHelper.getText()?.let { builder.setMessage(it) }
        }
        val alertBinding = DialogEditTextBinding.inflate(fragment.layoutInflater).apply {
            editText.hint = fragment.getString(R.string.url)
            editText.setText(uri.toString())
        }
        builder.customView { alertBinding.root }
        // This runs only on the positive button. It stores the text currently in editText.
        builder.positiveButton {
            PreferenceHelper.saveUri(fragment.requireContext(), alertBinding.editText.text.toString())
        }
    }
}

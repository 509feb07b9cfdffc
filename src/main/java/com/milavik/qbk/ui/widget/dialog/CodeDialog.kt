package com.milavik.qbk.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.update.ResultDispatcher
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogCodeViewBinding
import viewbinding.viewBinding
import kotlin.reflect.KProperty

/**
 * Shows a piece of code (JSON) to read or edit; "保存" hands the text and the request id to the
 * [Callback] of the parent fragment or the activity.
 */
class CodeDialog() : BaseDialogFragment(R.layout.dialog_code_view) {

    constructor(code: String, disableEdit: Boolean = true, requestId: String? = null) : this() {
        arguments = bundleOf("code" to code, "disableEdit" to disableEdit, "requestId" to requestId)
    }

    val binding by viewBinding(DialogCodeViewBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val disableEdit = arguments?.getBoolean("disableEdit") ?: true
        binding.toolbar.title = "代码"
        if (!disableEdit) {
            binding.toolbar.inflateMenu(R.menu.code_edit)
            binding.toolbar.setOnMenuItemClickListener(ResultDispatcher(this, 1))
        }
        binding.editText.isFocusable = !disableEdit
        binding.editText.setText(arguments?.getString("code"))
    }

    interface Callback {
        fun onCodeSubmit(code: String, requestId: String?)
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<Any>> = emptyArray()
    }
}

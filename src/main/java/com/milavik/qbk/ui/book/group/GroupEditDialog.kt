/*
 * The arguments carry a group's fields as separate keys. initView rebuilds a BookGroup from them
 * only when groupId is present, and that choice sets add or edit mode, the title and whether the
 * delete view shows. coverPath starts as the group's cover and is replaced by any image the picker
 * returns. save checks the trimmed name, then sends either a new group or an edited copy to
 * GroupViewModel and closes once that call reports back.
 */
package com.milavik.qbk.ui.book.group

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.milavik.qbk.utils.SelectImageContract
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.click.TaggedClickListener
import app.ui.action.ActionClickListener3
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.databinding.DialogBookGroupEditBinding
import com.milavik.qbk.utils.gone
import viewbinding.viewBinding

/**
 * Creates a shelf group (no argument) or edits one: its name and cover image; an existing group
 * can be deleted after a confirmation.
 */
class GroupEditDialog() : BaseDialogFragment(R.layout.dialog_book_group_edit) {

    /**
     * With a null group every value is null, so groupId is absent and the dialog opens in add
     * mode. The no-argument constructor is still needed so Android can recreate the fragment.
     */
    constructor(bookGroup: BookGroup?) : this() {
        arguments = bundleOf("groupId" to bookGroup?.groupId, "groupName" to bookGroup?.groupName,
            "order" to bookGroup?.order, "show" to bookGroup?.show, "cover" to bookGroup?.cover)
    }

    val binding by viewBinding(DialogBookGroupEditBinding::bind)
    val viewModel by viewModels<GroupViewModel>()
    var bookGroup: BookGroup? = null
    private var coverPath: String? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A pick
     * with no uri keeps the current cover.
     */
    @JvmField
    val selectImageLauncher = registerForActivityResult(SelectImageContract()) { result ->
        val uri = result.uri ?: return@registerForActivityResult
        // Kept as the uri's string form, which initView parses back with Uri.parse.
        coverPath = uri.toString()
        binding.coverImageView.setImageURI(uri)
    }

    override fun onStart() {
        super.onStart()
        // Full width, with the height wrapping the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // Presence is tested with get because getLong returns 0 for a missing key. A missing show
        // defaults to true and a missing order to 0.
        bookGroup = args?.takeIf { it.get("groupId") != null }?.let {
            BookGroup(it.getLong("groupId"), it.getString("groupName").orEmpty(), it.getInt("order"),
                it.getBoolean("show", true), it.getString("cover"))
        }
        coverPath = bookGroup?.cover
        binding.toolbar.title = if (bookGroup == null) "添加分组" else "编辑分组"
        binding.editText.setText(bookGroup?.groupName)
        coverPath?.let { binding.coverImageView.setImageURI(android.net.Uri.parse(it)) }
        binding.coverImageView.setOnClickListener(TaggedClickListener(this, 3))
        // Delete is hidden in add mode, and deleteGroup does nothing without a group either.
        if (bookGroup == null) binding.secondTextView.gone()
        binding.secondTextView.setOnClickListener(ActionClickListener3(this, 6))
        binding.firstTextView.setOnClickListener { dismissAllowingStateLoss() }
        binding.thirdTextView.setOnClickListener { save() }
    }

    private fun save() {
        // Trimmed, so a name of only spaces counts as empty.
        val name = binding.editText.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            // The error is shown on the field and the dialog stays open.
            binding.editText.error = "分组名称不能为空"
            return
        }
        val group = bookGroup
        if (group == null) {
            viewModel.add(name, coverPath) { dismissAllowingStateLoss() }
        } else {
            // copy keeps the group's id, order and show flag; only the name and cover change.
            viewModel.update(group.copy(groupName = name, cover = coverPath)) { dismissAllowingStateLoss() }
        }
    }

    /** Deletes the group edited; its books keep their other groups. */
    fun deleteGroup() {
        // The dialog closes only when remove calls back.
        bookGroup?.let { viewModel.remove(it) { dismissAllowingStateLoss() } }
    }
}

/*
 * Lists source group names in a dialog with a toolbar and text buttons below. The first button
 * opens an input alert that adds a group through the activity-wide BookSourceViewModel, the second
 * is hidden and the third is labelled cancel. GroupFlowJob is started from initView with this
 * dialog. Each row's edit button opens GroupEditAlert for that group, and its delete button hands
 * the group to the view model.
 */
package com.milavik.qbk.ui.book.source.manage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import alert.ActivityUtils
import app.click.ActionClickListener2
import booksource.manage.GroupEditAlert
import booksource.manage.GroupFlowJob
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.DialogEditTextBinding
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceGroupBinding
import com.milavik.qbk.utils.gone
import kotlinx.coroutines.launch
import viewbinding.viewBinding

/** The source groups (the names found on the sources): add, rename and delete a group. */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    /**
     * This is activity-scoped, so the dialog shares the instance with the screen that opened it.
     * The companion exposes it to outside code.
     */
    private val viewModel by activityViewModels<BookSourceViewModel>()
    val adapter by lazy { GroupAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, after the dialog exists, so it spans the screen width
        // while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "分组管理"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = "添加分组"
        binding.firstTextView.setOnClickListener { addGroup() }
        binding.secondTextView.gone()
        binding.thirdTextView.text = getString(R.string.cancel)
        binding.thirdTextView.setOnClickListener(ActionClickListener2(this, 17))
        launch { GroupFlowJob(this@GroupManageDialog) }
    }

    /**
     * Adding a name puts it on every source whose group is null or blank. Sources that already
     * have a group keep it.
     */
    private fun addGroup() {
        ActivityUtils.alert(requireContext(), R.string.group_name) {
            val alertBinding = DialogEditTextBinding.inflate(layoutInflater)
            customView { alertBinding.root }
            positiveButton {
                // Blank input is dropped and adds nothing. Other text is passed untrimmed.
                alertBinding.editText.text?.toString()?.takeIf { it.isNotBlank() }?.let {
                    viewModel.addGroup(it)
                }
            }
            cancelButton()
        }
    }

    inner class GroupAdapter(context: Context) : RecyclerAdapter<String, ItemSourceGroupBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceGroupBinding =
            ItemSourceGroupBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceGroupBinding, item: String, payloads: MutableList<Any>) {
            binding.tvGroup.text = item
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceGroupBinding) {
            binding.tvEdit.setOnClickListener {
                // The position is read at click time, so the row's current item is used. A null
                // item skips the alert.
                getItem(holder.layoutPosition)?.let { group ->
                    ActivityUtils.alert(requireContext(), R.string.group_name, null, GroupEditAlert(this@GroupManageDialog, group))
                }
            }
            binding.tvDel.setOnClickListener {
                // The group goes straight to the view model, with no prompt shown here.
                getItem(holder.layoutPosition)?.let { viewModel.delGroup(it) }
            }
        }
    }

    companion object {
        /**
         * This gives code outside the class the private, activity-scoped view model.
         */
        fun getViewModel(dialog: GroupManageDialog): BookSourceViewModel = dialog.viewModel
    }
}

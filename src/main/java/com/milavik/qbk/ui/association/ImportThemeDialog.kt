/*
 * Lists the themes parsed by ImportThemeViewModel and lets the user tick, edit and import them.
 * initView reads the "source" argument and hands it to viewModel.importSource. The view model
 * fills allSources and selectStatus side by side, and the adapter reads selectStatus by row
 * position, so the two lists must stay index-aligned. An edited theme comes back through
 * onCodeSubmit, where requestId carries the row index. When "finishOnDismiss" is set, destroying
 * the dialog also finishes its activity.
 */
package com.milavik.qbk.ui.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.CheckChangeListener
import app.click.ClickActionListener
import app.click.MultiClickListener
import app.observer.ClickDispatcher
import app.observer.LiveDataObserver
import app.observer.ViewClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.help.config.ThemeConfig
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import com.milavik.qbk.ui.widget.dialog.CodeDialog
import util.GsonUtils
import viewbinding.viewBinding
import kotlin.reflect.KProperty

/**
 * Shows the colour themes of a JSON text or url with a check box each; a theme's colours open as
 * JSON to edit, and "导入" adds the checked ones to the theme list.
 */
class ImportThemeDialog() : BaseDialogFragment(R.layout.dialog_recycler_view), CodeDialog.Callback {

    /**
     * Arguments, unlike constructor fields, are restored when the system recreates the fragment
     * through the no-argument constructor. "source" is read in initView and "finishOnDismiss" in
     * onDestroy.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    val viewModel by viewModels<ImportThemeViewModel>()
    /**
     * Lazy because requireContext throws until the fragment is attached; it is first touched in
     * initView.
     */
    val adapter by lazy { ThemesAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen, and does so again on every start.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "导入主题"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener { dismissAllowingStateLoss() }
        binding.secondTextView.setOnClickListener(ViewClickListener(this, 1))
        binding.thirdTextView.text = "导入"
        binding.thirdTextView.setOnClickListener(ClickDispatcher(this, 1))
        binding.loadingView.show()
        viewModel.errorLiveData.observe(this, app.click.LiveDataObserver2(this, 0))
        viewModel.successLiveData.observe(this, LiveDataObserver(this, 2))
        val source = arguments?.getString("source")
        // A missing or blank source dismisses the dialog at once; with finishOnDismiss set, the
        // activity then closes too, through onDestroy.
        if (source.isNullOrBlank()) dismissAllowingStateLoss() else viewModel.importSource(source)
    }

    /** The list shown again after it changed. */
    fun reloadThemes() {
        adapter.setItems(viewModel.allSources)
        upSelectCount()
    }

    /** The select-all action reads "取消全选" when all are checked; the count of checked ones follows. */
    fun upSelectCount() {
        // all on an empty list is true, so a list with no themes reads "取消全选".
        binding.secondTextView.text = if (viewModel.isSelectAll) "取消全选" else "全选"
        // Example: selectStatus [true, false, true] with three themes gives "2/3".
        binding.textView.text = "${viewModel.selectStatus.count { it }}/${viewModel.allSources.size}"
    }

    /** An edited theme, at the position [requestId], replaces the one shown. */
    override fun onCodeSubmit(code: String, requestId: String?) {
        // A null or non-numeric requestId leaves the list untouched.
        val index = requestId?.toIntOrNull() ?: return
        // Text that does not parse as a theme is dropped silently. A parsed theme replaces the old
        // one but keeps its check state, since selectStatus is not touched.
        runCatching { GsonUtils.getGson().fromJson(code, ThemeConfig.Config::class.java) }.getOrNull()?.let {
            viewModel.allSources[index] = it
            adapter.notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation also destroys the fragment, so the isChangingConfigurations check keeps a
        // configuration change from closing the activity. Only a real dismissal with
        // finishOnDismiss finishes it.
        if (arguments?.getBoolean("finishOnDismiss") == true && activity?.isChangingConfigurations != true) activity?.finish()
    }

    inner class ThemesAdapter(context: Context) : RecyclerAdapter<ThemeConfig.Config, ItemSourceImportBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: ThemeConfig.Config, payloads: MutableList<Any>) {
            // getOrNull leaves the box unchecked when the row has no entry in selectStatus.
            binding.checkBox.isChecked = viewModel.selectStatus.getOrNull(holder.layoutPosition) == true
            binding.title.text = item.themeName + if (item.isNightTheme) "（夜间）" else ""
            // The three colours appear as the theme stores them, followed by the edit hint.
            binding.summary.text = "${item.primaryColor} ${item.accentColor} ${item.backgroundColor}  编辑"
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            // Each listener receives the holder rather than a fixed position.
            binding.root.setOnClickListener(ClickActionListener(binding, this@ImportThemeDialog, holder))
            binding.checkBox.setOnCheckedChangeListener(CheckChangeListener(this@ImportThemeDialog, holder, 0))
            binding.summary.setOnClickListener(MultiClickListener(this@ImportThemeDialog, holder, 0))
        }
    }

    companion object {
        @JvmField
        val properties: Array<KProperty<Any>> = emptyArray()

        @JvmField
        val PROPERTIES = properties
    }
}

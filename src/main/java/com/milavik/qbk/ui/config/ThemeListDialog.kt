/*
 * Lists ThemeConfig.configList in the shared recycler dialog, with the loading view and two of the
 * three buttons hidden and the third one cancelling. Each row shows the theme's name, marked when
 * it is a night theme. Taps on a row and on its icon go to listener objects built with the row's
 * holder. delete removes a config by index and then reloads the whole list, so adapter positions
 * keep matching the indexes in configList.
 */
package com.milavik.qbk.ui.config

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ItemClickListener
import app.ui.listener.ListItemClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemThemeConfigBinding
import com.milavik.qbk.help.config.ThemeConfig
import com.milavik.qbk.utils.gone
import viewbinding.viewBinding

/** The colour themes: a tap applies one (day or night), the cross deletes it. */
class ThemeListDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    private val adapter by lazy { Adapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // This runs in onStart after super, once the dialog's window exists; the width is set to
        // the full screen and the height follows the list.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "主题列表"
        binding.loadingView.gone()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.gone()
        binding.secondTextView.gone()
        binding.thirdTextView.text = getString(R.string.cancel)
        binding.thirdTextView.setOnClickListener { dismissAllowingStateLoss() }
        // The items come straight from configList, so row n shows config n.
        adapter.setItems(ThemeConfig.configList)
    }

    /** Deletes the theme at [index] from the list kept. */
    fun delete(index: Int) {
        ThemeConfig.delConfig(index)
        // The list is read again after the delete, so the rows after the removed one shift up and
        // still match their indexes.
        adapter.setItems(ThemeConfig.configList)
    }

    inner class Adapter(context: Context) : RecyclerAdapter<ThemeConfig.Config, ItemThemeConfigBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemThemeConfigBinding {
            // The row is inflated by hand and its views are found by id, so the root of
            // item_theme_config must be a LinearLayout, or the cast throws.
            val root = inflater.inflate(R.layout.item_theme_config, parent, false) as LinearLayout
            return ItemThemeConfigBinding(root, root.findViewById(R.id.icon_image), root.findViewById(R.id.arrow_image),
                root.findViewById(R.id.label_text))
        }

        override fun convert(holder: ItemViewHolder, binding: ItemThemeConfigBinding, item: ThemeConfig.Config, payloads: MutableList<Any>) {
            // For example, a night theme named A shows as A（夜间）; a day theme shows its name alone.
            binding.labelText.text = item.themeName + if (item.isNightTheme) "（夜间）" else ""
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemThemeConfigBinding) {
            binding.root.setOnClickListener(ListItemClickListener(this, holder, 2))
            // The icon's listener is built with the dialog itself and a different number, while
            // the row's listener is built with the adapter.
            binding.iconImage.setOnClickListener(ItemClickListener(this@ThemeListDialog, holder, 4))
        }
    }
}

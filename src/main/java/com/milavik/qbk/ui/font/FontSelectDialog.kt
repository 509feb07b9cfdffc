/*
 * Lists the font files in the app's private font folder, after a leading entry for the system
 * font. The entry whose path equals the callback's selectedFont is ticked. A tap passes the row's
 * path to onFontSelected and then closes the dialog. The callback is looked up on each use, first
 * the parent fragment and then the activity; with neither, nothing is reported but the dialog
 * still closes.
 */
package com.milavik.qbk.ui.font

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSelectBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import viewbinding.viewBinding
import java.io.File

/**
 * Picks the reading font: the system's, or a font file (.ttf, .otf) put in the app's "font" folder.
 * The choice ("" for the system's) goes to [Callback], the style sheet.
 */
class FontSelectDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    interface Callback {
        fun onFontSelected(path: String)
        val selectedFont: String
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    /**
     * This is a getter, not a stored field, so it follows the current parent or activity; it is
     * null when neither one implements Callback.
     */
    private val callback: Callback? get() = (parentFragment as? Callback) ?: (activity as? Callback)
    private val adapter by lazy { FontAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the screen, for example 972 px on a 1080 px screen, and the height
        // follows the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "字体"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Only files whose extension is ttf or otf in any case are kept, so A.TTF counts. A null
        // result from listFiles is read as an empty list. Sorting by name fixes the order.
        val fonts = fontFolder(requireContext()).listFiles { file -> file.extension.lowercase() in setOf("ttf", "otf") }
            .orEmpty().sortedBy { it.name }
        // File("") has an empty path, which marks the system font: convert shows it as 系统字体, and a
        // tap reports "" to the callback.
        adapter.setItems(listOf(File("")) + fonts)
        // The hint with the folder's path only shows when no font file was found.
        binding.textView.text = if (fonts.isEmpty()) "把字体文件放入 ${fontFolder(requireContext()).path}" else ""
        listOf(binding.firstTextView, binding.secondTextView, binding.thirdTextView).forEach { it.gone() }
        binding.textView.visible()
    }

    private inner class FontAdapter(context: Context) : RecyclerAdapter<File, ItemSelectBinding>(context) {
        override fun getViewBinding(parent: ViewGroup): ItemSelectBinding = ItemSelectBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSelectBinding, item: File, payloads: MutableList<Any>) {
            binding.tvName.text = if (item.path.isEmpty()) "系统字体" else item.nameWithoutExtension
            binding.tvDetail.text = item.path
            // Paths are compared as full strings, so a row is ticked only when selectedFont holds
            // exactly its path; "" ticks the system entry.
            binding.tvChecked.visible(item.path == callback?.selectedFont)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSelectBinding) {
            binding.root.setOnClickListener {
                // getItem may give null for the clicked position; then nothing is reported, but
                // the dialog still closes.
                getItem(holder.layoutPosition)?.let { callback?.onFontSelected(it.path) }
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * The folder is created on each call if it is missing, so both the listing and the hint's
         * path work on first use.
         */
        fun fontFolder(context: Context) = File(context.filesDir, "font").apply { mkdirs() }
    }
}

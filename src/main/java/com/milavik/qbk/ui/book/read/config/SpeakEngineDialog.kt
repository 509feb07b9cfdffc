/*
 * Lists the installed speech engines and lets the user pick one for the book or for all books. A
 * short-lived TextToSpeech fills the list in its init callback with a "系统默认" entry with an empty
 * name, followed by the installed engines, then shuts down. The pick lives in ttsEngine; a row tap
 * sets it and redraws so the check mark moves. The three bottom buttons get their labels here and
 * go to action-listener classes with this dialog. callback is the parent fragment when that
 * implements CallBack, and exportTo hands its work to SpeakEngineViewModel.
 */
package com.milavik.qbk.ui.book.read.config

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSelectBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import prefs.getPrefString
import reader.BookInfoFlags
import viewbinding.viewBinding

/**
 * Picks the speech engine that reads aloud, among those installed ("" for the system's default):
 * "本书" keeps it for the book being read, "全部" for every book.
 */
class SpeakEngineDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    /** The read-aloud sheet, told when the engine changed. */
    interface CallBack {
        fun onEngineChanged()
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    @JvmField
    var ttsEngine: String = ""
    /**
     * Null when the dialog is not shown under a parent that implements CallBack.
     */
    val callback: CallBack? get() = parentFragment as? CallBack
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val adapter by lazy { EngineAdapter(requireContext()) }

    val viewModel by viewModels<SpeakEngineViewModel>()

    /** Writes the online speech engines into the file [uri]. */
    fun exportTo(uri: android.net.Uri) = viewModel.exportTo(uri)

    override fun onStart() {
        super.onStart()
        // 90% of the screen width, for example 972 px on a 1080 px wide screen.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The preference counts only when there is no book or its engine is null; a book engine of
        // "" stays "" and selects the system default.
        ttsEngine = BookInfoFlags.book?.ttsEngine ?: requireContext().getPrefString("appTtsEngine").orEmpty()
        binding.toolbar.title = "朗读引擎"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A var declared first so the init callback can read engines from this same instance and
        // shut it down afterwards.
        var tts: TextToSpeech? = null
        tts = TextToSpeech(requireContext()) {
            // The leading empty name matches ttsEngine "" so the default row shows as checked.
            adapter.setItems(listOf(TextToSpeech.EngineInfo().apply { name = ""; label = "系统默认" }) + tts?.engines.orEmpty())
            tts?.shutdown()
        }
        binding.textView.gone()
        binding.firstTextView.text = "本书"
        binding.firstTextView.setOnClickListener(ActionClickListener(this, 9))
        binding.secondTextView.text = "全部"
        binding.secondTextView.setOnClickListener(ActionClickListener3(this, 11))
        binding.thirdTextView.text = "取消"
        binding.thirdTextView.setOnClickListener(ActionClickListener2(this, 13))
        listOf(binding.firstTextView, binding.secondTextView, binding.thirdTextView).forEach { it.visible() }
    }

    private inner class EngineAdapter(context: Context) : RecyclerAdapter<TextToSpeech.EngineInfo, ItemSelectBinding>(context) {
        override fun getViewBinding(parent: ViewGroup): ItemSelectBinding = ItemSelectBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSelectBinding, item: TextToSpeech.EngineInfo, payloads: MutableList<Any>) {
            binding.tvName.text = item.label
            binding.tvDetail.text = item.name
            binding.tvChecked.visible(item.name == ttsEngine)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSelectBinding) {
            binding.root.setOnClickListener {
                // A missing item gives "", which selects the system default; notifyDataSetChanged
                // redraws every row so the old check mark clears.
                ttsEngine = getItem(holder.layoutPosition)?.name.orEmpty()
                notifyDataSetChanged()
            }
        }
    }
}

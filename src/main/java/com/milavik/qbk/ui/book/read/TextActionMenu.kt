/*
 * Builds a popup list of text-selection actions from the menu resource content_select_action. It
 * inflates the resource into a MenuBuilder, takes its visible items and shows their titles in a
 * RecyclerView that fills the popup. Row clicks go to ClickActionListener, which gets the adapter,
 * the row's holder and this popup. readAloud keeps at most one speech engine of its own in tts,
 * replacing it on each call. CallBack supplies the selected text, handles a chosen item id and
 * gives a final hook after an action.
 */
package com.milavik.qbk.ui.book.read

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickActionListener
import com.milavik.qbk.R
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.ItemHistoryTextBinding

/** The actions on the text selected while reading (copy, share, read aloud), as a popup list. */
@SuppressLint("RestrictedApi")
class TextActionMenu(@JvmField val context: Context, @JvmField val callBack: CallBack) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    val adapter = Adapter(context)
    private var tts: TextToSpeech? = null

    init {
        // MenuBuilder only serves as a container here; visibleItems then leaves out items hidden
        // in the resource.
        val menu = MenuBuilder(context)
        SupportMenuInflater(context).inflate(R.menu.content_select_action, menu)
        adapter.setItems(menu.visibleItems)
        contentView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TextActionMenu.adapter
        }
        // The popup must take touches, or its rows could not be tapped.
        isTouchable = true
    }

    /** Reads [text] aloud with the system's speech engine. */
    fun readAloud(text: String) {
        // Shutting down the previous engine first means a second call stops the earlier speech
        // instead of leaving two engines alive.
        tts?.shutdown()
        // Declared before the assignment so the init callback, which runs once the engine is
        // ready, can refer to the engine. It speaks only on SUCCESS; QUEUE_FLUSH drops anything
        // still queued.
        var engine: TextToSpeech? = null
        engine = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) engine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "select")
        }
        tts = engine
    }

    /**
     * Each row shows one menu item's title; the item itself stays the adapter's data for the click
     * listener.
     */
    inner class Adapter(context: Context) : RecyclerAdapter<MenuItemImpl, ItemHistoryTextBinding>(context) {
        override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
            ItemHistoryTextBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: MenuItemImpl, payloads: MutableList<Any>) {
            binding.text.text = item.title
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
            binding.root.setOnClickListener(ClickActionListener(this, holder, this@TextActionMenu))
        }
    }

    interface CallBack {
        val selectedText: String
        fun onMenuItemSelected(itemId: Int): Boolean
        fun onMenuActionFinally()
    }
}

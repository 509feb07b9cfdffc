/*
 * Holds the books of one shelf view and the set of selected ones, and reports each change through
 * Callback. setItems replaces the list and prunes the selection. Check boxes and selectAll edit
 * the set, and selection reads it back in list order. Each row's group names are worked out from
 * the book's group bits on every bind.
 */
package com.milavik.qbk.ui.book.arrange

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.ItemArrangeBookBinding

/**
 * The books of the shelf arranging, each with a select box and its group names; a tap on the
 * names asks [callBack] for a group for that book ([actionItem]).
 */
class ArrangeBookAdapter(val context: Context, @JvmField val callback: Callback) :
    RecyclerView.Adapter<ItemViewHolder>() {

    @JvmField
    var books: List<Book> = emptyList()

    /**
     * Membership relies on Book's equals. The set keeps insertion order, but selection reports
     * list order.
     */
    @JvmField
    val selectedBooks = linkedSetOf<Book>()

    /** The same listener as [callback], under the name the group click uses. */
    @JvmField
    val callBack: Callback = callback

    /** The book whose group is being chosen. */
    @JvmField
    var actionItem: Book? = null

    @JvmField
    val groupRequestCode = 22

    /**
     * Example: books [A, B, C] with B and then A ticked gives [A, B].
     */
    val selection: List<Book>
        get() = books.filter { it in selectedBooks }

    fun setItems(items: List<Book>) {
        books = items
        // Keeps only selected books that are still listed, so a new flow emission cannot leave
        // hidden books selected.
        selectedBooks.retainAll(items.toSet())
        notifyDataSetChanged()
        callback.onSelectionChanged()
    }

    fun getItem(position: Int): Book? = books.getOrNull(position)

    fun getSelectedBooks(): Array<Book> = selection.toTypedArray()

    fun selectAll(selectAll: Boolean) {
        if (selectAll) selectedBooks.addAll(books) else selectedBooks.clear()
        notifyDataSetChanged()
        callback.onSelectionChanged()
    }

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemArrangeBookBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = ItemViewHolder(binding)
        binding.tvGroupS.setOnClickListener(MultiClickListener(this, holder, 1))
        // Only a user tap counts, because the isChecked assignment in onBindViewHolder also fires
        // this listener.
        binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            // getItem returns null for a position outside the list, such as -1 for a holder not
            // laid out, so such a tap changes nothing.
            getItem(holder.layoutPosition)?.let { if (isChecked) selectedBooks.add(it) else selectedBooks.remove(it) }
            callback.onSelectionChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding as ItemArrangeBookBinding
        val book = books[position]
        binding.checkbox.isChecked = book in selectedBooks
        binding.tvName.text = book.name
        binding.tvAuthor.text = book.author
        // group is read as a bit mask: a group is named when its id shares a bit with the book's
        // group. Example: book.group 5 with groups 1, 2 and 4 shows the names of groups 1 and 4,
        // joined by a comma. No match shows "未分组".
        binding.tvGroupS.text = appDb.bookGroupDao.getSelect()
            .filter { it.groupId and book.group != 0L }.joinToString(",") { it.groupName }
            .ifEmpty { "未分组" }
    }

    interface Callback {
        fun onSelectionChanged()
        fun selectGroup(requestCode: Int, groupId: Long)
    }
}

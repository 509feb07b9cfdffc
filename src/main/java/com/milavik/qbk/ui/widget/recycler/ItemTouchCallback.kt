package com.milavik.qbk.ui.widget.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag to reorder (and, when [canSwipe], swipe away) for a list whose adapter is a [Callback]:
 * each move, swipe and the end of a drag go to it.
 */
class ItemTouchCallback(private val callback: Callback) : ItemTouchHelper.Callback() {

    var canDrag = true
    var canSwipe = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val drag = if (canDrag) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipe = if (canSwipe) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(drag, swipe)
    }

    override fun isLongPressDragEnabled(): Boolean = canDrag

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = callback.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        callback.onSwiped(viewHolder.bindingAdapterPosition)

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        callback.clearView(recyclerView, viewHolder)
    }

    interface Callback {
        fun onMove(srcPosition: Int, targetPosition: Int): Boolean
        fun onSwiped(adapterPosition: Int)
        fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
    }
}

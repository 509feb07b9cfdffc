package com.milavik.qbk.widget.recycler.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Pull-down-to-refresh container: pulling its content down past a threshold and letting go asks
 * the listener to refresh; moveTo puts the content at the given offset.
 */
class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var onRefreshListener: OnRefreshListener? = null

    private val threshold = 64 * resources.displayMetrics.density
    private var startY = 0f
    private var offset = 0

    /** Moves the content to [y] pixels below its resting place. */
    fun moveTo(y: Int) {
        offset = y
        for (i in 0 until childCount) getChildAt(i).translationY = y.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) startY = ev.y
        val child = if (childCount > 0) getChildAt(0) else null
        return ev.actionMasked == MotionEvent.ACTION_MOVE && ev.y - startY > 0 &&
            child?.canScrollVertically(-1) == false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> moveTo(((ev.y - startY) / 2).toInt().coerceAtLeast(0))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pulled = offset >= threshold
                moveTo(0)
                if (pulled) onRefreshListener?.onRefresh()
            }
        }
        return true
    }

    /** Told when the user asks for a refresh. */
    fun interface OnRefreshListener {
        fun onRefresh()
    }
}

package com.milavik.qbk.ui.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.milavik.qbk.R

/**
 * Book cover. load() fetches the cover from its URL; while there is none, the default cover shows
 * with the book's name and author written on it.
 */
class CoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var name: String? = null
    private var author: String? = null
    private var defaultCover = true
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /**
     * Shows the cover at [path] (the default cover if it is blank). [loadOnlyWifi] and
     * [sourceOrigin] name the network and the book source the cover comes from.
     */
    fun load(path: String?, name: String?, author: String?, loadOnlyWifi: Boolean = false, sourceOrigin: String? = null) {
        this.name = name
        this.author = author
        defaultCover = path.isNullOrBlank()
        if (defaultCover) {
            Glide.with(this).clear(this)
            setImageResource(R.drawable.image_cover_default)
        } else {
            Glide.with(this).load(path).placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default).into(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!defaultCover) return
        name?.let { canvas.drawText(it, width / 2f, height * 0.4f, textPaint) }
        author?.let { canvas.drawText(it, width / 2f, height * 0.6f, textPaint) }
    }
}

package app.toc

import android.widget.PopupWindow
import com.milavik.qbk.ui.book.toc.TocActivity

/** Lights the contents screen up again when its more-popup closes. */
class TocDismissListener(private val activity: TocActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.window.attributes = activity.window.attributes.apply { alpha = 1f }
        activity.chapterPopup = null
    }
}

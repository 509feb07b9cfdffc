package importer

import android.widget.PopupWindow
import com.milavik.qbk.ui.book.local.ImportBookActivity

/**
 * The sort popup of the local-book import closed: the window it dimmed is clear again. [type] 0,
 * the only kind the callers pass, is this popup.
 */
class PopupDismissListener(
    private val activity: ImportBookActivity,
    @Suppress("UNUSED_PARAMETER") type: Int,
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.window.attributes = activity.window.attributes.apply { alpha = 1f }
    }
}

package manage

import android.widget.PopupWindow
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity

/** Lights the Discover-source screen up again when its selection menu closes. */
class PopupDismissListener(private val activity: ExploreSourceActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.window.attributes = activity.window.attributes.apply { alpha = 1f }
    }
}

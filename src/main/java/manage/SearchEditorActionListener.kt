package manage

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity

/** The search key of the Discover-source screen: lists the sources that match the text typed, in the current group. */
class SearchEditorActionListener(private val activity: ExploreSourceActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v?.text)) {
            activity.upBookSource(v!!.text.toString(), activity.currentGroup)
        }
        return false
    }
}

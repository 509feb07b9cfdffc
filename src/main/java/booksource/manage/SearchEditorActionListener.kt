/*
 * Runs the source search, filtered by the selected group, when the keyboard's search action fires
 * on a non-empty field.
 */
package booksource.manage

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity

class SearchEditorActionListener(private val activity: BookSourceActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == 3) { // 输入法搜索键
            // v is force-unwrapped here, so a null view with this action would throw.
            if (TextUtils.isEmpty(v!!.text)) {
                return false
            }
            activity.searchSource(activity.binding.etSearch.text.toString(), activity.selectedGroup)
            // Every path returns false, reporting the action as not consumed, even after a search.
            return false
        }
        return false
    }
}

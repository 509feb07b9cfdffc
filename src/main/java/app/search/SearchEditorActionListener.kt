/*
 * Handles the keyboard's search action on the search screen. The trimmed text becomes the
 * activity's searchKey. If it starts with "set:", matched case-insensitively in the default
 * locale, the screen finishes. Otherwise the result screen opens with the key, the "key" extra is
 * removed from the intent, and the field loses focus.
 */
package app.search

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milavik.qbk.ui.book.search.ResultActivity
import com.milavik.qbk.ui.book.search.SearchActivity
import com.milavik.qbk.utils.hideSoftInput
import java.util.Locale

class SearchEditorActionListener(val activity: SearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // Empty text returns before searchKey changes, and the action is never reported as
                // consumed.
                if (TextUtils.isEmpty(textView!!.text)) return false
                activity.searchKey = textView.text.toString().trim { it <= ' ' }
                // A key starting with "set:" closes the screen instead of searching
                if (activity.searchKey.lowercase(Locale.getDefault()).startsWith("set:")) {
                    activity.finish()
                } else {
                    ResultActivity.start(activity, activity.searchKey)
                    activity.intent.removeExtra("key")
                    activity.binding.etSearch.clearFocus()
                }
                // This runs after both branches, so the keyboard is hidden even when the screen
                // finishes.
                activity.currentFocus?.hideSoftInput()
                return false
            }
            else -> return false
        }
    }

}

/*
 * Reacts to the keyboard's search action on the result screen. The typed text is trimmed and
 * stored as the activity's searchKey, saved and searched through the view model, and then the
 * field loses focus and the keyboard is hidden.
 */
package app.search

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milavik.qbk.ui.book.search.ResultActivity
import com.milavik.qbk.utils.hideSoftInput

class ResultEditorActionListener(val activity: ResultActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // Empty text stops here, but text made only of spaces passes and trims to an empty
                // key. Every path returns false.
                if (TextUtils.isEmpty(textView!!.text)) return false
                // The predicate strips spaces and control characters from both ends.
                activity.searchKey = textView.text.toString().trim { it <= ' ' }
                activity.viewModel.saveSearchKey(activity.searchKey!!)
                activity.viewModel.search(activity.searchKey!!)
                activity.binding.etSearch.clearFocus()
                activity.currentFocus?.hideSoftInput()
                return false
            }
            else -> return false
        }
    }

}

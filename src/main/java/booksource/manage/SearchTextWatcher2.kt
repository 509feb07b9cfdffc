/*
 * Shows the clear icon while the search field has text and hides it once the field is emptied,
 * reloading sources for the current group at that moment.
 */
package booksource.manage

import android.text.Editable
import android.text.TextWatcher
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible

class SearchTextWatcher2(private val activity:ExploreSourceActivity): TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // Typing text only shows the clear icon, and this watcher reloads sources only when the
        // field becomes empty, passing an empty query.
        if (editable.toString().isEmpty()) {
            activity.binding.ivClear.gone()
            activity.upBookSource(activity.binding.etSearch.text.toString(), activity.currentGroup)
        } else {
            activity.binding.ivClear.visible()
        }
    }
}

/*
 * Watches the search field. When the text becomes empty, it hides the clear icon and reruns the
 * search with an empty query and the selected group. Typing only shows the icon, leaving searching
 * to the keyboard action.
 */
package booksource.manage

import android.text.Editable
import android.text.TextWatcher
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible

class SearchTextWatcher(private val activity: BookSourceActivity) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable) {
        if (editable.toString().isEmpty()) {
            activity.binding.ivClose.gone()
            activity.searchSource(activity.binding.etSearch.getText().toString(), activity.selectedGroup)
        } else {
            activity.binding.ivClose.visible()
        }
    }
}

/*
 * After each edit of the search field, starts a content search on the reading screen's view model,
 * using the trimmed text as the key. The other two watcher callbacks do nothing.
 */
package app.read.ads

import android.text.Editable
import android.text.TextWatcher
import com.milavik.qbk.ui.book.read.ReadBookActivity

/**
 * 搜索框输入变化监听
 */
class SearchTextWatcher(private val activity: ReadBookActivity) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        activity.viewModel.apply {
            // The key is set before execute, so the search task gets the new text.
            searchKey = editable.toString().trim()
            execute(block = SearchContentTask(this))
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence, start: Int, count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        charSequence: CharSequence, start: Int, before: Int,
        count: Int
    ) {
    }
}

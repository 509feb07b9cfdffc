/*
 * Shows the result screen's appImageView only while the watched text is non-empty, rechecking
 * after every edit; the other two callbacks do nothing.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import com.milavik.qbk.ui.book.search.ResultActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible

class ResultClearButtonWatcher(val activity: ResultActivity ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable turns into the string "null", so it counts as non-empty and shows the
        // view.
        if (s.toString().isEmpty()) {
            activity.binding.appImageView.gone()
        } else {
            activity.binding.appImageView.visible()
        }
    }

}

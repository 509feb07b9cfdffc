/*
 * A TextWatcher whose three callbacks are all empty, so text changes in any field it is attached
 * to have no effect here.
 */
package app.explore.ads

import android.text.Editable
import android.text.TextWatcher

class ExploreSearchTextWatcher : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

    }
}

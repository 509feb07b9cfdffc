package listeners

import app.ui.popup.ImportMorePopup
import com.milavik.qbk.ui.book.local.ImportBookActivity

/** The local-book screen's sort popup (kind 4): the sort picked lists the files again. */
class TypedCallback(private val activity: ImportBookActivity, private val kind: Int) : ImportMorePopup.ImportMorePopupCallback {
    override fun onChoice(index: Int) = activity.upSort(index)
}

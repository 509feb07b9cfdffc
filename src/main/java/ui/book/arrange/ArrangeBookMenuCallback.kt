/*
 * Handles the three rack popup actions on the book arrangement screen. The first two pass the
 * adapter's current selection to moveBooks, with false and true respectively. The third opens a
 * source picker over the enabled book sources. Picking a source starts changeBookSource for the
 * selected books, tracked through changeSourceCoroutine and changeSourceRunning; typing in the
 * picker re-queries sources.
 */
package ui.book.arrange

import android.text.TextUtils
import app.dialog.ChangeSourceDialog
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity
import app.ui.popup.RackMorePopup

internal class ArrangeBookMenuCallback(private val activity: ArrangeBookActivity) : RackMorePopup.RackMorePopupCallback {
    /**
     * Empty or null text reloads every enabled source, and other text goes to the DAO search.
     * TextUtils.isEmpty counts null as empty, so s is non-null in the else branch. The new list
     * goes to the dialog and, when one exists, to its adapter, which then redraws every row.
     */
    private fun sourceDialogOnSearch(dialog: ChangeSourceDialog, s: String?) {
        if (TextUtils.isEmpty(s)) {
            val srcs = appDb.bookSourceDao.getAllEnabled()
            dialog.sources = srcs
            dialog.adapter?.let {
                it.sources = srcs
                it.notifyDataSetChanged()
            }
        } else {
            val srcs = appDb.bookSourceDao.searchBookSource(s!!)
            dialog.sources = srcs
            dialog.adapter?.let {
                it.sources = srcs
                it.notifyDataSetChanged()
            }
        }
    }


    override fun onRackFirstAction() {
        activity.viewModel.moveBooks(activity.bookAdapter.selection, false)
    }

    override fun onRackSecondAction() {
        activity.viewModel.moveBooks(activity.bookAdapter.selection, true)
    }

    override fun onRackThirdAction() {
        // The picker starts with the same enabled list that an empty search restores.
        val srcList = appDb.bookSourceDao.getAllEnabled()

        val dialog = ChangeSourceDialog(
            activity,
            srcList
        )

        dialog.setOnSelectListener(object : ChangeSourceDialog.SourceSelectListener {
            override fun onSourceSelected(source: BookSource) {
                val model = activity.viewModel
                val books = activity.bookAdapter.selection
                // a new source change replaces one that is still running
                model.changeSourceCoroutine?.cancel()
                val coroutine = model.execute {
                    model.changeBookSource(books, source)
                }
                // The callback runs on the view model's main thread; only the job that is still
                // the current one clears the running flag.
                coroutine.onFinally(null) {
                    if (model.changeSourceCoroutine === coroutine) {
                        model.changeSourceRunning.value = false
                    }
                }
                // Stored as the current job so that a later selection can cancel it and its own
                // finally check can match it by identity.
                model.changeSourceCoroutine = coroutine
                // Set to true after the job is stored; it goes back to false only in the finally
                // block of the job that is still current.
                activity.viewModel.changeSourceRunning.value = true
            }

            override fun onSearchText(searchText: String?) {
                sourceDialogOnSearch(dialog, searchText)
            }
        })
        dialog.show()
    }
}

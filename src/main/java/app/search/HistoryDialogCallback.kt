/*
 * Handles the buttons of a confirm dialog for search history. Cancel only closes the dialog.
 * Confirm also logs an analytics event and deletes every saved search keyword through the
 * activity's view model.
 */
package app.search

import android.app.Dialog
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.search.SearchActivity
import com.umeng.analytics.MobclickAgent
import app.dialog.ConfirmDialog

class HistoryDialogCallback(val activity: SearchActivity) : ConfirmDialog.ConfirmListener {

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        MobclickAgent.onEvent(App.instance!!, "ALL_HISTORICAL_RECORDS_DELETE")
        activity.viewModel.execute {
            appDb.searchKeywordDao.deleteAll()
        }
    }

}

package app.ads

import com.milavik.qbk.App
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import pro.dxys.ad.listener.OnAdSdkDialogListener
import prefs.AdClickPrefs

/**
 * Tracks a dialog ad shown from a BooksFragment. Showing sets hasInsertShown and adds one to the
 * ad count in AdClickPrefs. Closing or an error clears the activity's insertAdShown flag, and no
 * fallback ad is tried.
 */
class BooksDialogAdListener(
    private val fragment: BooksFragment
) : OnAdSdkDialogListener {

    override fun onLoaded() {}

    override fun onAdShow() {
        fragment.hasInsertShown = true
        val ctx = App.instance
        val current = AdClickPrefs.getAdCount(ctx)
        AdClickPrefs.setAdCount(ctx, current + 1)
    }

    override fun onAdClose() {
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onError(s: String) {
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onAdClick() {}
}

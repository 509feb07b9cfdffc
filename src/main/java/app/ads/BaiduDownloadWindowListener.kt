package app.ads

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment

/**
 * Receives the download-window, permission and privacy callbacks of a Baidu express interstitial
 * shown from a BooksFragment. Every callback only reads the fragment's logTag, so none of these
 * events changes fragment or activity state.
 */
class BaiduDownloadWindowListener(
    private val fragment: BooksFragment
) : ExpressInterstitialAd.InterAdDownloadWindowListener {

    override fun adDownloadWindowShow() {
        val tag = fragment.logTag
    }

    override fun adDownloadWindowClose() {
        val tag = fragment.logTag
    }

    override fun onADPermissionClose() {
        val tag = fragment.logTag
    }

    override fun onADPermissionShow() {
        val tag = fragment.logTag
    }

    override fun onADPrivacyClick() {
        val tag = fragment.logTag
    }

    override fun onADPrivacyClose() {
        val tag = fragment.logTag
    }
}

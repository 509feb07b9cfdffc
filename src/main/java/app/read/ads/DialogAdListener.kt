/*
 * Logs each dialog-ad SDK event for the reading screen and keeps the activity's dialogAdLoaded
 * flag in step: it is set true on load and cleared on show. On error it falls back to
 * fetchInsertAd.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub
import pro.dxys.ad.listener.OnAdSdkDialogListener

class DialogAdListener(private val activity: ReadBookActivity) : OnAdSdkDialogListener {
    override fun onAdClick() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onAdClick")
    }

    override fun onAdClose() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onAdClose")
    }

    override fun onAdShow() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onAdShow")
        activity.dialogAdLoaded = false
    }

    override fun onError(s: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onError$s")
        // The fallback runs only while insertAdTypes has entries, so an empty list ends the chain.
        if (activity.insertAdTypes.isNotEmpty()) {
            ReadBookActivity.fetchInsertAd(activity)
        }
    }

    override fun onLoaded() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onLoaded")
        activity.dialogAdLoaded = true
    }
}

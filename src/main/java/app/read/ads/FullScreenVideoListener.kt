/*
 * Handles full-screen video ad loading from the TTAdNative SDK for the reading activity. A failed
 * load hands off to fetchInsertAd while insertAdTypes has entries. A successful load stores the ad
 * on the activity and attaches an interaction listener and a download listener, and both of those
 * only log. The two cached callbacks are empty, so the ad is kept from the load callback alone.
 */
package app.read.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

class FullScreenVideoListener(private val activity: ReadBookActivity) :
    TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.info("Callback --> onError: " + code + ", " + message)
        // The retry goes through the activity's insert-ad path only while insertAdTypes lists
        // types; with an empty list the error ends the attempt and no ad is stored.
        if (activity.insertAdTypes.isNotEmpty()) {
            ReadBookActivity.fetchInsertAd(activity)
        }
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        LogHub.tag("TogetherAdTest")
        LogHub.info("Callback --> onFullScreenVideoAdLoad")
        // Each successful load overwrites any ad stored earlier in fullScreenVideoAd.
        activity.fullScreenVideoAd = ad
        // Playback events (show, bar click, close, complete, skip) are logged under the
        // TogetherAdTest tag and change no activity state.
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                LogHub.tag("TogetherAdTest")
                LogHub.debug("Callback --> FullVideoAd show")
            }

            override fun onAdVideoBarClick() {
                LogHub.tag("TogetherAdTest")
                LogHub.debug("Callback --> FullVideoAd bar click")
            }

            override fun onAdClose() {
                LogHub.tag("TogetherAdTest")
                LogHub.debug("Callback --> FullVideoAd close")
            }

            override fun onVideoComplete() {
                LogHub.tag("TogetherAdTest")
                LogHub.debug("Callback --> FullVideoAd complete")
            }

            override fun onSkippedVideo() {
                LogHub.tag("TogetherAdTest")
                LogHub.debug("Callback --> FullVideoAd skipped")
            }
        })
        // Download progress for app-download ads is logged under the DML tag with byte counts,
        // file name and app name; idle and installed events do nothing.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                LogHub.tag("DML")
                LogHub.debug(
                    "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                LogHub.tag("DML")
                LogHub.debug(
                    "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                LogHub.tag("DML")
                LogHub.debug(
                    "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                LogHub.tag("DML")
                LogHub.debug(
                    "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            override fun onInstalled(fileName: String, appName: String) {}
        })
    }

    /**
     * Both cached overloads are empty, so caching the video triggers nothing here.
     */
    override fun onFullScreenVideoCached() {}

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {}
}

/*
 * Reacts to native ad results for the reader activity and logs each event as a warning under
 * TogetherAdTest. The first loaded ad is stored in activity.nativeAd. loadNextNativeAd is called
 * with this listener's index only from onAdFailedAll, and only while nativeAdTypes is non-empty.
 */
package app.read.ads

import com.library.sdklibrary.core.listener.NativeListener
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

/**
 * NativeListener 的加载回调接口
 *
 */
class ReadNativeAdListener(private val activity: ReadBookActivity, private val index: Int) : NativeListener {

    /**
     * A single provider failing only logs; any fallback waits for onAdFailedAll.
     */
    override fun onAdFailed(providerType: String, message: String?) {
        LogHub.tag("TogetherAdTest")
        LogHub.w("onAdFailed: $providerType$message")
    }

    override fun onAdFailedAll(message: String?) {
        LogHub.tag("TogetherAdTest")
        LogHub.w("onAdFailedAll: $message")
        if (activity.nativeAdTypes.isNotEmpty()) activity.loadNextNativeAd(index)
    }

    override fun onAdLoaded(providerType: String, adList: List<Any>) {
        LogHub.tag("TogetherAdTest")
        LogHub.w("onAdLoaded: $providerType")
        // An empty adList throws IndexOutOfBoundsException here.
        activity.nativeAd = adList[0]
    }

    override fun onAdStartRequest(providerType: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.w("onAdStartRequest: $providerType")
    }
}

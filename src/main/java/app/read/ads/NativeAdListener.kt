/*
 * Receives unified native ad loads for the reader's banner area. A non-empty load shows adLayout
 * and stores the first ad. It then either preloads a video ad or, if needRenderNativeAd is set,
 * renders the ad at once and clears that flag. With no ad it retries through
 * loadBannerAdProbabilities while bannerAdTypes has entries; otherwise it empties the container
 * and shows noAdView.
 */
package app.read.ads

import config.AdConfig
import android.view.View
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import logging.LogHub
import org.json.JSONObject

class NativeAdListener(private val activity: ReadBookActivity) :
    NativeADUnifiedListener {
    override fun onADLoaded(ads: List<NativeUnifiedADData>) {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("onADLoaded")
        if (ads.isNotEmpty()) {
            activity.binding.adLayout.visibility = View.VISIBLE
            activity.nativeAdData = ads[0]
            val adData = activity.nativeAdData!!
            // pattern type 2 is a video ad
            if (adData.adPatternType == 2) {
                // With preloadNativeVideo set, rendering is handed to AdVideoPreloadListener, so
                // needRenderNativeAd is left unchanged here.
                if (activity.preloadNativeVideo) {
                    //视频广告先预加载
                    adData.preloadVideo(AdVideoPreloadListener(activity, adData))
                } else if (activity.needRenderNativeAd) {
                    activity.renderBannerAd(adData)
                    // Clearing the flag after rendering means later loads only replace
                    // nativeAdData and do not render again until the flag is set again.
                    activity.needRenderNativeAd = false
                }
            } else if (activity.needRenderNativeAd) {
                activity.renderBannerAd(adData)
                activity.needRenderNativeAd = false
            }
            // the ad config is read here but its value is not used
            val adConfig: JSONObject = AdConfig.json
        }
    }

    override fun onNoAD(error: AdError) {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug(
            "onNoAd error code: ${error.errorCode}, error msg: ${error.errorMsg}"
        )
        if (activity.bannerAdTypes.size != 0) {
            ReadBookActivity.loadBannerAdProbabilities(activity)
        } else {
            activity.binding.adContainer.removeAllViews()
            activity.binding.adLayout.visibility = View.GONE
            activity.binding.noAdView.visibility = View.VISIBLE
        }
    }
}

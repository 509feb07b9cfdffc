/*
 * Handles the Toutiao express-ad SDK's load callbacks for the reading screen. A non-empty list
 * stores its first ad on activity.expressAd, sets its slide interval, has the activity bind
 * interaction to it and then calls render(). Errors and empty lists take the same fallback as the
 * other ad listeners: activity.loadBannerAdProbabilities() while adChannels has entries, otherwise
 * an emptied container with adEmpty shown.
 */
package app.read.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

class ToutiaoExpressAdListener(private val activity: ReadBookActivity) : TTAdNative.NativeExpressAdListener {


    /**
     * Logged at error level under the tag TogetherAdTest, not TogetherAdTestNew.
     */
    override fun onError(code: Int, message: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.error("onError:" + code + message)
        if (activity.adChannels.isNotEmpty()) {
            activity.loadBannerAdProbabilities()
        }else{
            activity.binding.flAdContent.removeAllViews()
            activity.binding.adLoading.visibility = View.GONE
            activity.binding.adEmpty.visibility = View.VISIBLE
        }

    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        LogHub.tag("TogetherAdTest")
        LogHub.error("onNativeExpressAdLoad ")
        if (ads.isNotEmpty()) {

            // Ads after the first are ignored, and any earlier reference in activity.expressAd is
            // replaced.
            activity.expressAd = ads[0]
            // 30 * 1000 is 30000 ms, or 30 seconds.
            activity.expressAd!!.setSlideIntervalTime(30 * 1000)
            activity.bindExpressInteraction(activity.expressAd!!)
            // render() is called on the same stored instance, after its interaction has been
            // bound.
            activity.expressAd!!.render()
        }else{
            if (activity.adChannels.isNotEmpty()) {
                activity.loadBannerAdProbabilities()
            }else{
                activity.binding.flAdContent.removeAllViews()
                activity.binding.adLoading.visibility = View.GONE
                activity.binding.adEmpty.visibility = View.VISIBLE
            }
        }
    }
}

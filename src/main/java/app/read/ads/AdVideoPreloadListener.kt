/*
 * Handles the video caching result of one Tencent native feed ad. If caching fails, the activity
 * either picks a banner ad again (when banner ads remain) or hides the ad area and shows the
 * placeholder. If caching succeeds, the ad is rendered only when the activity was waiting for the
 * video.
 */
package app.read.ads

import android.view.View
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.VideoPreloadListener
import logging.LogHub

/**
 * 信息流广告视频预加载监听器 - 腾讯广告
 */
class AdVideoPreloadListener(
    private val activity: ReadBookActivity,
    private val nativeAd: NativeUnifiedADData
) : VideoPreloadListener {
    override fun onVideoCacheFailed(errorCode: Int, msg: String) {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("onVideoCacheFailed : $msg")
        if (activity.bannerAds.isNotEmpty()) {
            activity.loadBannerAdProbabilities()
        } else {
            activity.binding.adContainer.removeAllViews()
            activity.binding.adLayout.visibility = View.GONE
            activity.binding.adPlaceholder.visibility = View.VISIBLE
        }
    }

    override fun onVideoCached() {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("onVideoCached")
        // 视频缓存成功，如果之前等待中则显示广告
        if (activity.waitingForVideo) {
            activity.renderBannerAd(nativeAd)
            // The flag is cleared after rendering, so a repeated cache callback does not render
            // the same ad again.
            activity.waitingForVideo = false
        }
    }
}

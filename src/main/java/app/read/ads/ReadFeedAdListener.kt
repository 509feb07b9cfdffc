/*
 * Receives feed ad load results for the reader activity. On success it stores the first ad in
 * activity.feedAd and sets its video to play muted and not to start on mobile data. On an empty
 * result or an error it calls loadNextNativeAd with this listener's index, but only while
 * nativeAdTypes is non-empty.
 */
package app.read.ads

import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.milavik.qbk.ui.book.read.ReadBookActivity

/**
 * KsFeedAd 的加载回调接口
 *
 */
class ReadFeedAdListener(private val activity: ReadBookActivity, private val index: Int) : KsLoadManager.FeedAdListener {

    override fun onFeedAdLoad(list: List<KsFeedAd>?) {
        // A null or empty list is handled exactly like onError.
        if (list.isNullOrEmpty()) {
            if (activity.nativeAdTypes.isNotEmpty()) activity.loadNextNativeAd(index)
            return
        }
        activity.feedAd = list[0]
        if (activity.feedAd != null){
            val videoPlayConfig = KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(false)    //是否有声音
                .dataFlowAutoStart(false)   //非wifi情况下，是否自动播放
                .build()
            activity.feedAd!!.setVideoPlayConfig(videoPlayConfig)
        }
    }

    override fun onError(code: Int, msg: String) {
        if (activity.nativeAdTypes.isNotEmpty()) activity.loadNextNativeAd(index)
    }
}

package app.util

import com.kwad.sdk.api.KsNativeAd
import logging.LogHub

/** The video events of a Kuaishou native ad in the banner area, logged. */
class ToastUtils : KsNativeAd.VideoPlayListener {
    override fun onVideoPlayStart() {
        LogHub.tag("TogetherAdTestNew").debug("onVideoPlayStart")
    }

    override fun onVideoPlayComplete() {
        LogHub.tag("TogetherAdTestNew").debug("onVideoPlayComplete")
    }

    override fun onVideoPlayError(what: Int, extra: Int) {
        LogHub.tag("TogetherAdTestNew").debug("onVideoPlayError: $what $extra")
    }
}

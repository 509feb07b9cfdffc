/*
 * Dislike callback for a TTAdDislike dialog on the reading screen. Cancel and show events are only
 * logged under the TogetherAdTest tag. Choosing a reason hides the ad placeholder and clears the
 * ad container, which removes the ad from the screen.
 */
package app.read.ads

import android.view.View

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

/**
 * 广告不感兴趣回调
 */
internal class TogetherAdDislikeListener(private val activity: ReadBookActivity) : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onCancel")
    }

    /**
     * The position, value and enforce arguments are ignored, so any selection removes the ad.
     */
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onSelected")
        activity.binding.adPlaceholder.visibility = View.GONE
        activity.binding.adContainer.removeAllViews()
    }

    override fun onShow() {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onShow")
    }

}

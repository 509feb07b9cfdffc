/*
 * Interaction listener for a TTNativeExpressAd on the reading screen. Click, show and
 * render-failure events are only logged under the TogetherAdTest tag, and a successful render is
 * the only event that changes the layout.
 */
package app.read.ads

import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

/**
 * 模板广告交互回调
 */
internal class TogetherAdListener(private val activity: ReadBookActivity) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onAdClicked")
    }

    override fun onAdShow(view: View, type: Int) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onAdShow")
    }

    /**
     * A failed render leaves the placeholder and the container as they were.
     */
    override fun onRenderFail(view: View, msg: String, code: Int) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onRenderFail")
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onRenderSuccess")
        // The placeholder is hidden and any earlier ad view is removed before the rendered view is
        // added, so the container holds only this ad.
        activity.binding.adPlaceholder.visibility = View.GONE
        activity.binding.adContainer.removeAllViews()
        activity.binding.adContainer.addView(view)
    }

}

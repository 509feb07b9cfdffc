package app.read.ads

import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub as Logger

/**
 * 模板广告交互回调
 */
internal class TogetherAdListener(private val activity: ReadBookActivity) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
        Logger.tag("TogetherAdTest")
        Logger.debug("onAdClicked")
    }

    override fun onAdShow(view: View, type: Int) {
        Logger.tag("TogetherAdTest")
        Logger.debug("onAdShow")
    }

    /**
     * Render failure only logs, so the placeholder stays visible.
     */
    override fun onRenderFail(view: View, msg: String, code: Int) {
        Logger.tag("TogetherAdTest")
        Logger.debug("onRenderFail")
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        Logger.tag("TogetherAdTest")
        Logger.debug("onRenderSuccess")
        // Only a successful render hides the placeholder. The container is emptied first, so
        // exactly one ad view remains.
        activity.binding.adPlaceholder.visibility = View.GONE
        activity.binding.adContainer.removeAllViews()
        activity.binding.adContainer.addView(view)
    }

}

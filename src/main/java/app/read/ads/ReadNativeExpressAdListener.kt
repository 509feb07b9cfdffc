/*
 * Handles express native ad loads for the reader activity. The first ad is stored in
 * nativeExpressAd, bound to the activity's interaction handling and then rendered. An empty list
 * or an error calls loadNextNativeAd with this listener's index while nativeAdTypes is non-empty.
 */
package app.read.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

/**
 * TTAdNative.NativeExpressAdListener 的加载回调
 *
 */
class ReadNativeExpressAdListener(private val activity: ReadBookActivity, private val index: Int) : TTAdNative.NativeExpressAdListener {

    /**
     * 原生信息流加载成功回调
     *
     * @param ads 当前加载成功的广告数据列表
     */
    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        LogHub.tag("TogetherAdTest")
        LogHub.w("onNativeExpressAdLoad ")
        // An empty list gets the same fallback as onError, and no ad is stored.
        if (ads.isEmpty()) {
            if (activity.nativeAdTypes.isNotEmpty()) activity.loadNextNativeAd(index)
            return
        }
        activity.nativeExpressAd = ads[0]
        // Binding runs before render(), so the handlers are attached when rendering starts.
        activity.bindExpressInteraction(activity.nativeExpressAd!!)
        activity.nativeExpressAd!!.render()
    }

    /**
     * 加载失败回调
     *
     * @param code    错误码
     * @param message 错误信息
     */
    override fun onError(code: Int, message: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.w("onError:$message")
        if (activity.nativeAdTypes.isNotEmpty()) activity.loadNextNativeAd(index)
    }
}

/*
 * Handles interaction callbacks for one Baidu native feed ad on the reading screen. Clicks, union
 * clicks, exposure and status changes are only logged, with the ad title and action type where
 * they are available. A failed exposure is the only event with an effect. If the activity still
 * has banner ads it picks again; otherwise it clears the ad container, hides the ad layout and
 * shows the placeholder.
 */
package app.read.ads

import android.view.View
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

/**
 * 信息流广告交互监听器 - 百度广告
 */
class BaiduAdInteractionListener(
    private val response: XAdNativeResponse,
    private val activity: ReadBookActivity
) : NativeResponse.AdInteractionListener {
                override fun onAdClick() {
                    LogHub.tag("TogetherAdTestNew")
                    LogHub.debug("onAdClick:${response.title}")
                }

                override fun onADExposed() {
                    LogHub.tag("TogetherAdTestNew")
                    LogHub.debug("onADExposed:${response.title}, actionType = ${response.adActionType}")
                }

                override fun onADExposureFailed(code: Int) {
                    LogHub.tag("TogetherAdTestNew")
                    LogHub.debug("onADExposureFailed: $code")
                    // 失败，切换到下一个广告类型继续尝试
                    if (activity.bannerAds.isNotEmpty()) {
                        activity.loadBannerAdProbabilities()
                    } else {
                        // Views are removed before the layout is hidden, so the failed ad does not
                        // stay attached behind the placeholder.
                        activity.binding.adContainer.removeAllViews()
                        activity.binding.adLayout.visibility = View.GONE
                        activity.binding.adPlaceholder.visibility = View.VISIBLE
                    }
                }

                override fun onAdUnionClick() {
                    LogHub.tag("TogetherAdTestNew")
                    LogHub.debug("onADUnionClick:")
                }

                override fun onADStatusChanged() {
                    LogHub.tag("TogetherAdTestNew")
                    LogHub.debug("onADStatusChanged:")
                }
            }

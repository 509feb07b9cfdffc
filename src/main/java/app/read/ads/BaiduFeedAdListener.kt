/*
 * Receives the result of a Baidu native feed ad request for one ad position. A load error and a
 * no-ad result both move on to the next native ad type for the same position, but only while the
 * activity still lists ad types; with none left, the request just ends. A successful load only
 * stores the first response on the activity as pending and does not render it; an empty list
 * stores nothing. The video download and landing page callbacks do nothing.
 */
package app.read.ads

import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

/**
 * 信息流广告监听器 - 百度广告
 */
class BaiduFeedAdListener(
    private val activity: ReadBookActivity,
    private val adPosition: Int
) : BaiduNativeManager.FeedAdListener {
                            override fun onNativeFail(errorCode: Int, message: String) {
                                LogHub.tag("TogetherAdTest")
                                LogHub.info("onLoadFail reason:$message" + "errorCode:$errorCode")
                                // 失败，切换到下一个广告类型继续尝试
                                if (activity.nativeAdTypes.size != 0) {
                                    // Passing the same adPosition keeps the retry tied to the slot
                                    // that made this request.
                                    activity.loadNextNativeAd(adPosition)
                                }
                            }

                            override fun onNativeLoad(nativeResponseList: List<NativeResponse>) {
                                LogHub.tag("TogetherAdTest")
                                LogHub.info("onNativeLoad:" + nativeResponseList.size)
                                if (nativeResponseList.isNotEmpty()) {
                                    // 保存首个广告响应
                                    activity.pendingNativeResponse = nativeResponseList[0]
                                }
                            }

                            override fun onVideoDownloadSuccess() {
                            }

                            override fun onVideoDownloadFailed() {
                            }

                            override fun onNoAd(reason: Int, msg: String) {
                                LogHub.tag("TogetherAdTest")
                                LogHub.info("onNoAd reason:$msg")
                                // No ad is handled like a load error, so both cases advance to the
                                // next ad type.
                                if (activity.nativeAdTypes.size != 0) {
                                    activity.loadNextNativeAd(adPosition)
                                }
                            }

                            override fun onLpClosed() {
                            }
                        }

/*
 * Handles the Kuaishou native-ad SDK's load callbacks for the reading screen and renders the first
 * returned ad into activity.binding.flAdContent. The ad's materialType picks a layout and a
 * ReadBookActivity view holder, and activity.bindKsNativeAd wires the shared parts before the
 * video or images are filled in. Any other materialType falls back to
 * ReadBookActivity.createEmptyAdView. An error, a null list or an empty list hands control to
 * activity.loadBannerAdProbabilities() while adChannels has entries; otherwise the container is
 * cleared and adEmpty is shown.
 */
package app.read.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.milavik.qbk.R
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.book.read.ReadBookActivity.SingleImageAdViewHolder
import com.milavik.qbk.ui.book.read.ReadBookActivity.ThreeImageAdViewHolder
import com.milavik.qbk.ui.book.read.ReadBookActivity.VideoAdViewHolder
import logging.LogHub
import app.util.ToastUtils

class KuaishouNativeAdListener(
    private val activity: ReadBookActivity,
) : KsLoadManager.NativeAdListener  {

    /**
     * code and msg are only logged before the usual fallback.
     */
    override fun onError(code: Int, msg: String) {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("广告数据请求失败$code$msg")
        if (activity.adChannels.isNotEmpty()) {
            activity.loadBannerAdProbabilities()
        }else{
            activity.binding.flAdContent.removeAllViews()
            activity.binding.adLoading.visibility = View.GONE
            activity.binding.adEmpty.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdLoad(list: List<KsNativeAd>?) {
        // A null list and an empty list both take the fallback branch below.
        if (list!=null && list.isNotEmpty()) {
            activity.binding.flAdContent.removeAllViews()
            // 使用第一条广告
            val ad = list[0]
            // 获取广告类型
            val materialType = ad.materialType
            // The when yields the one view to attach; each inflating branch uses attachToRoot
            // false, so nothing is attached until the end.
            val adNativeView: View = when (materialType) {
                1 -> {
                    // 视频广告
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_read_net_book_ad_video,activity.binding.flAdContent,false)
                    val holder = VideoAdViewHolder(view)
                    // The cast is needed because bindKsNativeAd takes the root as a ViewGroup.
                    activity.bindKsNativeAd(view as ViewGroup, holder, ad)
                    // A ToastUtils instance is registered as the video play listener.
                    ad.setVideoPlayListener(ToastUtils())
                    // 获取视频View
                    val videoView = ad.getVideoView(activity, KsAdVideoPlayConfig.Builder().build())
                    // addView throws IllegalStateException for a child that already has a parent,
                    // so a video view already attached elsewhere, or a null one, leaves the
                    // container untouched.
                    if (videoView != null && videoView.parent == null) {
                        holder.videoContainer.removeAllViews()
                        holder.videoContainer.addView(videoView)
                    }
                    view
                }
                2 -> {
                    // 单图
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_read_net_book_ad_single,activity.binding.flAdContent,false)
                    val holder = SingleImageAdViewHolder(view)
                    activity.bindKsNativeAd(view as ViewGroup, holder, ad)
                    val imageList = ad.imageList
                    if (imageList != null && imageList.isNotEmpty()) {
                        // Only the first image is used, and a null or invalid image leaves
                        // holder.adImage unloaded.
                        val image = ad.imageList[0]
                        if (image != null && image.isValid) {
                            if (activity.isDestroyed) {
                                // 已结束的页面增加此判断
                            } else {
                                Glide.with(activity).load(image.imageUrl).into(holder.adImage)
                            }
                        }
                    }
                    view
                }
                3 -> {
                    // 图文具有多张图片
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_read_net_book_ad_three,activity.binding.flAdContent,false)
                    val holder = ThreeImageAdViewHolder(view)
                    activity.bindKsNativeAd(view as ViewGroup, holder, ad)
                    val imageList = ad.imageList
                    if (imageList != null && imageList.isNotEmpty()) {
                        // The index picks the slot (0 left, 1 middle, 2 right); images from index
                        // 3 on match no branch and are skipped, and a two-image list leaves
                        // imageRight empty.
                        for (i in imageList.indices) {
                            val image = ad.imageList[i]
                            if (image != null && image.isValid && !activity.isDestroyed) {
                                when (i) {
                                    0 -> {
                                        Glide.with(activity).load(image.imageUrl).into(holder.imageLeft)
                                    }
                                    1 -> {
                                        Glide.with(activity).load(image.imageUrl).into(holder.imageMid)
                                    }
                                    2 -> {
                                        Glide.with(activity).load(image.imageUrl).into(holder.imageRight)
                                    }
                                }
                            }
                        }
                    }
                    view
                }
                else -> {
                    // Unknown material types get an empty ad view instead of an inflated layout.
                    ReadBookActivity.createEmptyAdView(activity, activity.binding.flAdContent)
                }
            }

            // A view that already has a parent is not added, and adEmpty then keeps its current
            // visibility.
            if (adNativeView.parent == null) {
                activity.binding.flAdContent.addView(adNativeView)
                activity.binding.adEmpty.visibility = View.GONE
            }
        }else{
            LogHub.tag("TogetherAdTestNew")
            LogHub.debug("广告为空")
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

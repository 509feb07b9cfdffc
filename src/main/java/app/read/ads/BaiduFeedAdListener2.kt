/*
 * Receives the Baidu feed-ad SDK's load callbacks for the reading screen and renders the first
 * returned ad into activity.binding.flAdContent. It inflates a self-render banner layout, fills it
 * through AdViewBinder and Glide, and adds a BDRefinedActButton. The activity is the shared state:
 * nativeAds collects every response, binding holds the container and the loading and empty
 * indicators, and adButtonId tags the action button. On no ad, failure or an empty list, control
 * goes to activity.loadBannerAdProbabilities() while adChannels has entries; otherwise the
 * container is cleared and the empty state shown.
 */
package app.read.ads

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.binder.AdViewBinder
import app.click.ActionClickListener
import app.click.DispatchClickListener
import logging.LogHub
import app.ui.listener2.ClickHandler
import com.baidu.mobads.sdk.api.BDRefinedActButton
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.bumptech.glide.Glide
import com.milavik.qbk.R
import com.milavik.qbk.ui.book.read.ReadBookActivity

/**
 * Holds only the activity; every callback reads and writes the activity's views and lists
 * directly.
 */
class BaiduFeedAdListener2(
    private val activity: ReadBookActivity,
) : BaiduNativeManager.FeedAdListener {

    /**
     * errorCode is not used and msg is only logged; the branch below is the same fallback used by
     * every failure path in this listener.
     */
    override fun onNoAd(errorCode: Int, msg: String) {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("onNoAd reason:$msg")
        if (activity.adChannels.isNotEmpty()) {
            activity.loadBannerAdProbabilities()
        }else{
            activity.binding.flAdContent.removeAllViews()
            activity.binding.adLoading.visibility = View.GONE
            activity.binding.adEmpty.visibility = View.VISIBLE
        }
    }

    override fun onNativeLoad(nativeResponses: List<NativeResponse>) {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("onNativeLoad:${nativeResponses.size}")
        if (nativeResponses.isNotEmpty()) {
            // All responses are kept on the activity, though only the first one is rendered below.
            activity.nativeAds.addAll(nativeResponses)
            val ad = nativeResponses.first() as XAdNativeResponse
            activity.binding.adEmpty.visibility = View.GONE
            // Clearing first means that once the finished view is added, the container holds only
            // this ad.
            activity.binding.flAdContent.removeAllViews()
            // attachToRoot is false, so the view takes the container's layout params but is
            // attached only after every field is bound.
            val view = LayoutInflater.from(activity).inflate(
                R.layout.xadsdk_ad_banner_native_self_render,
                activity.binding.flAdContent,
                false
            )
            // Text is written by first choosing a view id with select and then calling setText,
            // and the two calls must stay in that order.
            var binderWithView = AdViewBinder(view)

            // Glide rejects loads for a destroyed activity, so each image load is skipped once the
            // activity has been destroyed.
            if (!activity.isDestroyed) {
                Glide.with(activity).load(ad.imageUrl).into(view.findViewById<ImageView>(R.id.bn_inner_image))
            }
            binderWithView.select(R.id.bn_title)
            binderWithView.setText(ad.desc)

            view.findViewById<View>(R.id.bn_close_image_container).setOnClickListener(
                AdActionClickListener(activity, 1)
            )


            val bn_ext = view.findViewById<RelativeLayout>(R.id.bn_extension)
            // Removes any view with id activity.adButtonId from the extension row; the
            // non-download branch tags its new button with that same id.
            bn_ext.removeView(view.findViewById<View>(activity.adButtonId))

            // 下载类广告且应用信息完整时显示应用信息栏
            if (ad.adActionType == 2 && !TextUtils.isEmpty(ad.appVersion) && !TextUtils.isEmpty(
                    ad.publisher
                ) && !TextUtils.isEmpty(ad.appPrivacyLink) && !TextUtils.isEmpty(ad.appPermissionLink)
            ) {
                // With full app info, the brand name goes to bn_brand_name and the app details row
                // bn_view_browse is made visible.
                binderWithView.select(R.id.bn_brand_name)
                binderWithView.setText(ad.brandName)

                val bn_view_browse = view.findViewById<RelativeLayout>(R.id.bn_view_browse)
                bn_view_browse.visibility = View.VISIBLE

                binderWithView.select(R.id.bn_version)
                binderWithView.setText("\u7248\u672c " + ad.appVersion)
                binderWithView.select(R.id.bn_publisher)
                binderWithView.setText(ad.publisher)

                // Privacy and permission get separate listeners bound to this ad, with codes 4 and
                // 5.
                view.findViewById<View>(R.id.bn_privacy).setOnClickListener(ActionClickListener(ad, 4))
                view.findViewById<View>(R.id.bn_permission).setOnClickListener(DispatchClickListener(ad, 5))

                val buttonView = BDRefinedActButton(activity)
                buttonView.setAdData(ad)
                // The button is 64 by 24 dp, right-aligned and vertically centred inside
                // bn_view_browse with an 8 dp right margin, and it is not given adButtonId.
                val lp = RelativeLayout.LayoutParams(activity.dpToPx(activity,64f),activity.dpToPx(activity,24f))
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                lp.addRule(RelativeLayout.CENTER_VERTICAL)
                lp.rightMargin = activity.dpToPx(activity,8f)
                bn_view_browse.addView(buttonView,lp)

                view.findViewById<View>(R.id.bn_image_0).visibility = View.GONE
            } else {

                // Without full app info, the brand name is written to bn_image_0 instead and the
                // app details row is hidden.
                binderWithView.select(R.id.bn_image_0)
                binderWithView.setText(ad.brandName)

                view.findViewById<View>(R.id.bn_view_browse).visibility = View.GONE

                val buttonView = BDRefinedActButton(activity)
                // The id lets the removeView on bn_ext find this button by adButtonId.
                buttonView.setId(activity.adButtonId)
                val lp = RelativeLayout.LayoutParams(activity.dpToPx(activity,64f),activity.dpToPx(activity,24f) )
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                lp.addRule(RelativeLayout.CENTER_VERTICAL)
                // This button goes into bn_ext rather than bn_view_browse, right-aligned below
                // that hidden row and using marginEnd instead of rightMargin.
                lp.addRule(RelativeLayout.BELOW, R.id.bn_view_browse)
                lp.marginEnd = activity.dpToPx(activity,8f)
                bn_ext.addView(buttonView, lp)
                buttonView.setAdData(ad)


                view.findViewById<View>(R.id.bn_image_0).visibility = View.VISIBLE
            }

            if (!activity.isDestroyed) {
                Glide.with(activity).load(ad.adLogoUrl).into(view.findViewById<ImageView>(R.id.bn_ad_logo_image))
            }

            // Both logos get the same ClickHandler with code 3.
            view.findViewById<View>(R.id.bn_ad_logo_image).setOnClickListener(ClickHandler(ad, 3))


            // 百度logo
            if (!activity.isDestroyed) {
                Glide.with(activity).load(ad.baiduLogoUrl).into(view.findViewById<ImageView>(R.id.bn_baidu_logo_image))
            }

            view.findViewById<View>(R.id.bn_baidu_logo_image).setOnClickListener(ClickHandler(ad, 3))

            // The view is added only after its text, images, buttons and listeners are all bound.
            activity.binding.flAdContent.addView(view)

            // Hands the whole rendered view and a BaiduAdInteractionListener for this ad to the
            // SDK.
            ad.registerViewForInteraction(view, BaiduAdInteractionListener(ad,activity))

            ad.setAdPrivacyListener(BaiduAdDownloadWindowListener())
        }else{
            // An empty list is treated like onNoAd.
            if (activity.adChannels.isNotEmpty()) {
                activity.loadBannerAdProbabilities()
            }else{
                activity.binding.flAdContent.removeAllViews()
                activity.binding.adLoading.visibility = View.GONE
                activity.binding.adEmpty.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Only logs the event.
     */
    override fun onLpClosed() {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("onLpClosed")
    }


    override fun onNativeFail(errorCode: Int, message: String) {
        LogHub.tag("TogetherAdTestNew")
        LogHub.debug("onLoadFail reason:${message}" + "errorCode:${errorCode}")
        if (activity.adChannels.isNotEmpty()) {
            activity.loadBannerAdProbabilities()
        }else{

            activity.binding.flAdContent.removeAllViews()
            activity.binding.adLoading.visibility = View.GONE
            activity.binding.adEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Video download results are ignored.
     */
    override fun onVideoDownloadSuccess() = Unit
    override fun onVideoDownloadFailed() = Unit

}

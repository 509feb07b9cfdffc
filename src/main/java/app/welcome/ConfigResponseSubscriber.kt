/*
 * Receives the server's ConfigBean and writes each of its values into shared preferences, where
 * the rest of the app reads them. The values are stored by group: refresh intervals, drainage and
 * SMS settings, ad switches, ad click settings, per-network ad probabilities and the app's own ad
 * content. The Disposable from onSubscribe is added to the activity's disposables, so the activity
 * can dispose of the request. onError writes nothing, so after a failed request the values saved
 * by the last successful response stay in place.
 */
package app.welcome

import android.support.v4.media.MediaUtils
import android.support.v4.media.PreferenceUtils
import app.net.BaseObserver
import prefs.AdClickPrefs
import com.milavik.qbk.App
import com.milavik.qbk.data.bean.ConfigBean
import com.milavik.qbk.ui.welcome.WelcomeActivity
import io.reactivex.disposables.Disposable

class ConfigResponseSubscriber(
    private val activity: WelcomeActivity
) : BaseObserver() {

    /**
     * Storing the Disposable lets the activity's disposables stop this subscription, for example
     * when the screen is destroyed.
     */
    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }

    override fun onNext(o: Any) {
        // The unchecked cast throws ClassCastException if anything other than a ConfigBean is
        // emitted.
        val configBean = o as ConfigBean

        // The 0 passed after each preference file name is the same mode argument given to
        // getSharedPreferences further down.
        MediaUtils.putStringPref(App.instance, "system_config", 0, "min_interval", configBean.backRefreshTime)
        MediaUtils.putStringPref(App.instance, "system_config", 0, "insert_interval", configBean.insertRefreshTime)
        
        // Drainage and Sms
        PreferenceUtils.putBooleanPref(App.instance, "app", 0, "drainage_open", configBean.isDrainageOpen)
        PreferenceUtils.putBooleanPref(App.instance, "app", 0, "sms_open", configBean.isSmsOpen)
        MediaUtils.putStringPref(App.instance, "system_config", 0, "sign", configBean.sms1)
        MediaUtils.putStringPref(App.instance, "system_config", 0, "url", configBean.url)
        // The long values are written through a SharedPreferences object fetched for "app", not
        // through a file name and mode.
        PreferenceUtils.putLongPref(App.instance.getSharedPreferences("app", 0), "drainage_open_times", configBean.drainageTimes)
        PreferenceUtils.putLongPref(App.instance.getSharedPreferences("app", 0), "drainage_version", configBean.drainageVersion)

        // Ad Config
        PreferenceUtils.putBooleanPref(App.instance, "ad_config", 0, "open_ad", configBean.adConfig.isOpen)
        PreferenceUtils.putBooleanPref(App.instance, "ad_config", 0, "open_page_ad", configBean.adConfig.isBookPageOpen)
        PreferenceUtils.putBooleanPref(App.instance, "ad_config", 0, "open_page_banner_ad", configBean.adConfig.isBookBannerOpen)
        PreferenceUtils.putBooleanPref(App.instance, "ad_config", 0, "open_guide_ad", configBean.adConfig.isGuideOpen)
        PreferenceUtils.putBooleanPref(App.instance, "ad_config", 0, "first_open_ad_new", configBean.adConfig.isFirstOpen)
        PreferenceUtils.putBooleanPref(App.instance, "ad_config", 0, "open_insert_ad", configBean.adConfig.isBookInsertOpen)
        PreferenceUtils.putBooleanPref(App.instance, "ad_config", 0, "open_insert_page_ad", configBean.adConfig.isBookInsertPageOpen)
        // insert_times is stored as an int, unlike the string intervals stored above it.
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "insert_times", configBean.adConfig.bookInsertTimes)

        // Ad Click
        if (configBean.adClick.guideAllClick == AdClickPrefs.guideAllClick(App.instance) && 
            configBean.adClick.guideClick == AdClickPrefs.guideClick(App.instance)) {
            AdClickPrefs.setGuideAllClick(App.instance, configBean.adClick.guideAllClick)
            AdClickPrefs.setGuideClick(App.instance, configBean.adClick.guideClick)
        } else {
            AdClickPrefs.setGuideAllClick(App.instance, configBean.adClick.guideAllClick)
            AdClickPrefs.setGuideClick(App.instance, configBean.adClick.guideClick)
            AdClickPrefs.setAdCount(App.instance, 0)
        }
        // Guide-click position and area settings go to a separate "ssp_config" file, not
        // "ad_config".
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ssp_config", 0, "guide_click_center", configBean.adClick.guideCenter)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ssp_config", 0, "guide_click_with", configBean.adClick.guideWith)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ssp_config", 0, "config_area_t", configBean.adClick.guideCenterTop)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ssp_config", 0, "config_area_b", configBean.adClick.guideCenterBottom)

        // Ad Probability
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "smo_guide_probability", configBean.adProbability.smoGuideProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "bd_guide_probability", configBean.adProbability.bdGuideProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "ks_guide_probability", configBean.adProbability.ksGuideProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "own_guide_probability", configBean.adProbability.ownGuideProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "csj_guide_probability", configBean.adProbability.csjGuideProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "ad1_guide_probability", configBean.adProbability.ad1GuideProbability)
        
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "smo_page_probability", configBean.adProbability.smoPageProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "bd_page_probability", configBean.adProbability.bdPageProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "ks_page_probability", configBean.adProbability.ksPageProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "own_page_probability", configBean.adProbability.ownPageProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "csj_page_probability", configBean.adProbability.csjPageProbability)
        
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "smo_small_page_probability", configBean.adProbability.smoSmallPageProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "bd_small_page_probability", configBean.adProbability.bdSmallPageProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "ks_small_page_probability", configBean.adProbability.ksSmallPageProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "csj_small_page_probability", configBean.adProbability.csjSmallPageProbability)
        
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "smo_banner_probability", configBean.adProbability.smoBannerProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "bd_banner_probability", configBean.adProbability.bdBannerProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "ks_banner_probability", configBean.adProbability.ksBannerProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "csj_banner_probability", configBean.adProbability.csjBannerProbability)
        
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "smo_insert_probability", configBean.adProbability.smoInsertProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "bd_insert_probability", configBean.adProbability.bdInsertProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "ks_insert_probability", configBean.adProbability.ksInsertProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "csj_insert_probability", configBean.adProbability.csjInsertProbability)
        androidx.compose.animation.IntPrefWriter.putIntPref(App.instance, "ad_config", 0, "ad1_insert_probability", configBean.adProbability.ad1InsertProbability)
        
        // Own Probability
        MediaUtils.putStringPref(App.instance, "ad_config", 0, "own_guide_image_url", configBean.ownProbability.guideImageUrl)
        MediaUtils.putStringPref(App.instance, "ad_config", 0, "own_guide_jump_url", configBean.ownProbability.guideJumpUrl)
        
        MediaUtils.putStringPref(App.instance, "ad_config", 0, "own_page_image_url", configBean.ownProbability.pageImageUrl)
        MediaUtils.putStringPref(App.instance, "ad_config", 0, "own_page_jump_url", configBean.ownProbability.pageJumpUrl)
        MediaUtils.putStringPref(App.instance, "ad_config", 0, "own_page_title", configBean.ownProbability.pageTitle)
        val pageTitle = configBean.ownProbability.pageTitle
        MediaUtils.putStringPref(App.instance, "ad_config", 0, "own_page_desc", configBean.ownProbability.pageDesc)
    }

    /**
     * Errors are swallowed, so the preferences keep whatever the last successful onNext wrote.
     */
    override fun onError(e: Throwable) {}
}

package prefs

import android.content.Context

/**
 * The ad settings the server's config writes (files "ad_config" and "ssp_config", see
 * app.welcome.ConfigResponseSubscriber) and the counters and flags the ad code keeps beside them.
 *
 * Every tab counts the interstitials it has shown in the one counter [KEY_INSERT_SHOWN]; the
 * server's "insert_times" caps it.
 */
object AdClickPrefs {
    private const val AD_CONFIG = "ad_config"
    private const val SSP_CONFIG = "ssp_config"
    private const val SYSTEM_CONFIG = "system_config"
    private const val APP = "app"
    const val KEY_INSERT_SHOWN = "insert_shown_count"

    private fun Context.adConfig() = getSharedPreferences(AD_CONFIG, Context.MODE_PRIVATE)
    private fun Context.sspConfig() = getSharedPreferences(SSP_CONFIG, Context.MODE_PRIVATE)

    private fun getInt(context: Context, key: String, def: Int) = context.adConfig().getInt(key, def)
    private fun putInt(context: Context, key: String, value: Int) = context.adConfig().edit().putInt(key, value).apply()

    /** Ads as a whole, "open_ad". */
    @JvmStatic fun isAdEnabled(context: Context?): Boolean = context!!.adConfig().getBoolean("open_ad", true)

    /** Interstitials between the tabs, "open_insert_ad". */
    @JvmStatic fun isInsertAdEnabled(context: Context): Boolean = context.adConfig().getBoolean("open_insert_ad", true)

    @JvmStatic fun getAdCount(context: Context): Int = getInt(context, KEY_INSERT_SHOWN, 0)
    @JvmStatic fun setAdCount(context: Context, count: Int) = putInt(context, KEY_INSERT_SHOWN, count)

    /** How many interstitials may show, "insert_times". */
    @JvmStatic fun getInsertAdLimit(context: Context): Int = getInt(context, "insert_times", 3)

    /* The interstitial weights, one per ad network (ids as in the tabs' pickers). */
    @JvmStatic fun getTencentWeight(context: Context?): Int = getInt(context!!, "smo_insert_probability", 0)
    @JvmStatic fun getBaiduWeight(context: Context?): Int = getInt(context!!, "bd_insert_probability", 0)
    @JvmStatic fun getKuaishouWeight(context: Context?): Int = getInt(context!!, "ks_insert_probability", 0)
    @JvmStatic fun getPangleWeight(context: Context?): Int = getInt(context!!, "csj_insert_probability", 0)
    @JvmStatic fun getDialogWeight(context: Context?): Int = getInt(context!!, "ad1_insert_probability", 0)

    /* The app's own ads: image and link of the splash and of the reading page. */
    @JvmStatic fun getSplashImageUrl(context: Context): String? = context.adConfig().getString("own_guide_image_url", null)
    @JvmStatic fun getOwnGuideJumpUrl(context: Context): String? = context.adConfig().getString("own_guide_jump_url", null)
    @JvmStatic fun getOwnPageJumpUrl(context: Context): String? = context.adConfig().getString("own_page_jump_url", null)

    /* The splash's click settings; a change of them makes the config reader reset the counters. */
    @JvmStatic fun guideAllClick(context: Context): Int = context.sspConfig().getInt("guide_all_click", 0)
    @JvmStatic fun setGuideAllClick(context: Context, value: Int) = context.sspConfig().edit().putInt("guide_all_click", value).apply()
    @JvmStatic fun guideClick(context: Context): Int = context.sspConfig().getInt("guide_click", 0)
    @JvmStatic fun setGuideClick(context: Context, value: Int) = context.sspConfig().edit().putInt("guide_click", value).apply()

    /** When a reading-page interstitial last showed. */
    @JvmStatic fun setLastShowTime(context: Context, time: Long) = context.adConfig().edit().putLong("last_show_time", time).apply()

    /** Set while the warm splash is due or showing. */
    @JvmStatic fun getSplashFlag(context: Context): Boolean = context.adConfig().getBoolean("splash_flag", false)
    @JvmStatic fun setSplashFlag(context: Context, flag: Boolean) = context.adConfig().edit().putBoolean("splash_flag", flag).apply()

    /** The update dialog's "show_update" in "app", which the update check reads. */
    @JvmStatic fun setFlag(context: Context, flag: Boolean) =
        context.getSharedPreferences(APP, Context.MODE_PRIVATE).edit().putBoolean("show_update", flag).apply()

    /** The shelf shows a list (else a grid), "is_list" in "system_config". */
    @JvmStatic fun isListMode(context: Context?): Boolean =
        context!!.getSharedPreferences(SYSTEM_CONFIG, Context.MODE_PRIVATE).getBoolean("is_list", true)
}

/*
 * Does the welcome screen's startup housekeeping: it removes expired cache rows and, if the
 * setting allows, search results older than one day. It then returns a label converted to
 * simplified or traditional Chinese according to AppConfig.launchType.
 */
package app.welcome

import app.common.ChineseConverter
import prefs.PreferenceHelper
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.welcome.WelcomeActivity
import config.AppConfig
import java.util.concurrent.TimeUnit

class WelcomeInitCoroutine(
    private val activity: WelcomeActivity
) {

    fun load(): String? {
        // Rows whose deadline is before the current time are removed on every call.
        appDb.cacheDao.clearDeadline(System.currentTimeMillis())
        
        // Defaults to true when never set. The cutoff is one day before now, so at 100,000,000 ms
        // rows older than 13,600,000 ms are cleared.
        if (PreferenceHelper.getBoolean(activity, "autoClearExpired", true)) {
            // 自动清除过期搜索数据
            appDb.searchBookDao
                    .clearExpired(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L))
        }

        // Launch type 1 gives the simplified form and 2 the traditional form. Any other value
        // returns null.
        return when (AppConfig.launchType()) {
            1 -> ChineseConverter.toSimplified("初始化")
            2 -> ChineseConverter.toTraditional("初始化")
            else -> null
        }
    }
}

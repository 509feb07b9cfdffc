package app.ui.action2

import com.milavik.qbk.ui.config.SettingActivity
import config.AppConfig

/** The thread count picked on the settings screen: stored, then shown. */
class ThreadsNumPickCallback(private val activity: SettingActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        AppConfig.threadCount = value
        activity.binding.n.text = "当前线程数 $value"
    }
}

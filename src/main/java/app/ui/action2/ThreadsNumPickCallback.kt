package app.ui.action2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.ui.config.SettingActivity
import config.AppConfig

/** The thread count picked on the settings screen: stored, shown, and announced so the main screen's pool follows. */
class ThreadsNumPickCallback(private val activity: SettingActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        AppConfig.threadCount = value
        activity.binding.tvThreadCount.text = "当前线程数 $value"
        LiveEventBus.get<String>("threadCount").post(value.toString())
    }
}

/*
 * Writes the new title top spacing to ReadBookConfig before posting true on upConfig, so
 * subscribers see the updated value.
 */
package readconfig

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/**
 * 标题上间距变化监听
 */
object TitleTopSpacingListener : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        ReadBookConfig.titleTopSpacing = progress
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}

/*
 * Writes the new title bottom spacing to ReadBookConfig before posting true on upConfig, so
 * subscribers see the updated value.
 */
package readconfig

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/**
 * 标题下间距变化监听
 */
object TitleBottomSpacingListener : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        ReadBookConfig.titleBottomSpacing = progress
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}

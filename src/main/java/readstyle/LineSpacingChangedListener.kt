package readstyle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/** 行距 */
object LineSpacingChangedListener : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        ReadBookConfig.lineSpacingExtra = p1
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}

/*
 * Stores a new footer bottom padding in ReadBookConfig, then posts true on the upConfig event so
 * subscribers learn of the change.
 */
package readconfig

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/**
 * 页脚内填充
 */
object FooterBottomPaddingListener : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        ReadBookConfig.footerPaddingBottom = it
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}

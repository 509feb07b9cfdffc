/*
 * Stores a new footer left padding in ReadBookConfig, then posts true on the upConfig event so
 * subscribers learn of the change.
 */
package readconfig

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/**
 * 页脚内填充
 */
object FooterLeftPaddingListener : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        ReadBookConfig.footerPaddingLeft = it
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}

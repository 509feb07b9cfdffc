/*
 * Handles a pick in the footer-mode list by mapping the picked row, in the map's insertion order,
 * to a mode key and a label.
 */
package tipconfig

import android.content.DialogInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.databinding.DialogTipConfigBinding
import com.milavik.qbk.help.ReadBookConfig

/** The footer mode picked: stored in the reading config and shown. */
class TipSelectListener(private val modes: LinkedHashMap<Int, String>, private val binding: DialogTipConfigBinding) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(d: DialogInterface, index: Int) {
        // Keys need not run 0..n-1: with keys 0 and 2, picking the second row stores 2.
        ReadBookConfig.config.footerMode = modes.keys.toList()[index]
        binding.footerModeText.text = modes.values.toList()[index]
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}

package readconfig

import android.content.DialogInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.databinding.DialogTipConfigBinding
import com.milavik.qbk.help.ReadBookConfig
import config.ReadTipConfig

/**
 * 页眉模式选择监听
 */
class HeaderModeSelectListener(
    private val headerModes: LinkedHashMap<Int, String>,
    private val binding: DialogTipConfigBinding
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        val index = which
        // which is the chosen position; LinkedHashMap keeps insertion order, so it matches the
        // listed order. An out-of-range index throws.
        val headerModeKey =
            headerModes.keys.toList()[index]
        ReadBookConfig.config.headerMode = headerModeKey
        binding.headerModeText.text = headerModes[ReadTipConfig.headerMode]
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}

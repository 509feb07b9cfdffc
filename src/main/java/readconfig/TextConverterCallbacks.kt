package readconfig

import android.content.DialogInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.ui.book.read.config.ChineseConverter
import com.milavik.qbk.ui.book.read.config.TextFontWeightConverter
import dialogs.AlertBuilder
import prefs.putPrefInt

/** The Chinese conversions to pick from; the one picked is stored and the text shown again. */
class ChineseConvertCallback(private val converter: ChineseConverter) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.items(ChineseConverter.TYPES.toList()) { _, index ->
            converter.context.putPrefInt("chineseConverterType", index)
            converter.upText()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }
}

/** The text weights to pick from; the one picked is stored and the text shown again. */
class TextFontWeightListener(private val converter: TextFontWeightConverter) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.items(TextFontWeightConverter.WEIGHTS.toList()) { _, index ->
            converter.context.putPrefInt("textBold", index)
            converter.upText()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }
}

package app.common

import android.icu.text.Transliterator

/**
 * Chinese script conversion: [toSimplified] traditional to simplified, [toTraditional] simplified
 * to traditional. The splash converts a short text with the one that the launch setting names, so
 * that the converter is loaded before the reading screen needs it.
 */
object ChineseConverter {
    @JvmStatic
    fun toSimplified(text: String): String? = Transliterator.getInstance("Traditional-Simplified").transliterate(text)

    @JvmStatic
    fun toTraditional(text: String): String? = Transliterator.getInstance("Simplified-Traditional").transliterate(text)
}

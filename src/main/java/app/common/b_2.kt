package app.common

import android.icu.text.Transliterator

/**
 * Chinese script conversion: [F] traditional to simplified, [B] simplified to traditional. The
 * splash converts a short text with the one that the launch setting names, so that the converter
 * is loaded before the reading screen needs it.
 */
object b_2 {
    @JvmStatic
    fun F(text: String): String? = Transliterator.getInstance("Traditional-Simplified").transliterate(text)

    @JvmStatic
    fun B(text: String): String? = Transliterator.getInstance("Simplified-Traditional").transliterate(text)
}

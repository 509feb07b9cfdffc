/*
 * Collects static helpers in a companion object: ASCII-only case conversion, rounding and log
 * helpers, splitting strings, cheap URL and JSON shape checks, Chinese collation, lenient boolean
 * parsing and uniform random ints over inclusive ranges. @JvmStatic and @JvmField expose these
 * helpers and two mutable flags to Java as plain statics. An instance serves as the ad SDK init
 * listener, whose callbacks do nothing, and as the confirm dialog listener, which turns a confirm
 * into a bus event.
 */
package app.common

import android.app.Dialog
import android.icu.text.Collator
import android.icu.util.ULocale
import android.os.Build

import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

import pro.dxys.ad.AdSdk

import app.dialog.ConfirmDialog

import kotlin.random.Random

/**
 * AppUtils是App中的一个工具类,用于封装1些常用的操作。
 * The members that serve only library internals are in AppUtils.internal.kt.txt, out of the build.
 */
class AppUtils() : AdSdk.OnAdSdkInitListener, ConfirmDialog.ConfirmListener {

    constructor(first: Int, second: Int, third: Int) : this()

    override fun onSuccess() {

    }

    override fun onFailed() {

    }

    /**
     * Posts true under the "MAIN_DOWNLOAD_ALL" key for any LiveEventBus observers, then closes the
     * dialog; cancel only closes it.
     */
    override fun onConfirm(dialog: Dialog) {
        LiveEventBus.get<Boolean>("MAIN_DOWNLOAD_ALL").post(true)
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        /** SDK 是否已初始化 */
        @JvmField
        var sdkInitialized: Boolean = false

        @JvmField
        var flag: Boolean = false

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }

        /**
         * Changes only 'A'..'Z', so non-ASCII letters stay as they are whatever the default
         * locale. The first loop scans without allocating; a copy is made only at the first
         * uppercase letter, and the inner loop goes on from that index. With no uppercase the same
         * string instance is returned.
         */
        @JvmStatic
        fun toLowerAscii(str: String): String {
            var i = 0
            val length = str.length
            while (i < length) {
                val charAt = str[i]
                if (charAt in 'A'..'Z') {
                    val charArray = str.toCharArray()
                    while (i < length) {
                        val current = charArray[i]
                        if (current in 'A'..'Z') {
                            // ASCII upper- and lowercase letters differ only in bit 0x20, e.g. 'A'
                            // (65) xor 32 = 97, 'a'.
                            charArray[i] = ((current.code xor 32).toChar())
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        /**
         * Mirror of toLowerAscii: copies only from the first 'a'..'z' and flips bit 0x20, e.g. 'q'
         * (113) becomes 81, 'Q'.
         */
        @JvmStatic
        fun toUpperAscii(str: String): String {
            var i = 0
            val length = str.length
            while (i < length) {
                val charAt = str[i]
                if (charAt in 'a'..'z') {
                    val charArray = str.toCharArray()
                    while (i < length) {
                        val current = charArray[i]
                        if (current in 'a'..'z') {
                            charArray[i] = ((current.code xor 32).toChar())
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        /**
         * NaN is rejected rather than becoming 0 as it would with Math.round; values outside the
         * Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundToInt(value: Float): Int {
            return when {
                value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
                else -> Math.round(value)
            }
        }

        /**
         * Index of the highest set bit: 1 gives 0 and 1000 gives 9 (31 - 22). For 0 the result is
         * -1, and any negative value gives 31.
         */
        @JvmStatic
        fun floorLog2(value: Int): Int {
            return 31 - Integer.numberOfLeadingZeros(value)
        }

        /**
         * Parts that are empty or blank once trimmed are dropped, so "a, ,b," split on "," gives
         * ["a", "b"].
         */
        @JvmStatic
        fun splitNonBlank(str: String, vararg delimiters: String): Array<String> {
            val parts = str.split(*delimiters)
            val result = ArrayList<String>()

            for (part in parts) {
                val string = part.trim()
                if (!string.isBlank()) {
                    result.add(string)
                }
            }
            return result.toTypedArray()
        }

        // 按正则分割，去掉空白项并修剪每一项
        @JvmStatic
        fun splitByRegex(str: String, regex: Regex, limit: Int = 0): Array<String> {
            val parts = regex.split(str, limit)
            val result = ArrayList<String>()

            for (part in parts) {
                val string = part.trim()
                if (!string.isBlank()) {
                    result.add(string)
                }
            }
            return result.toTypedArray()
        }

        /**
         * Splits by code point, not by UTF-16 char, so a surrogate pair such as an emoji stays
         * whole. Each step moves pos one code point forward and cuts the substring between the two
         * offsets.
         */
        @JvmStatic
        fun splitCodePoints(string: String): Array<String> {
            var result: Array<String>

            try {
                val countCodePoints = string.codePointCount(0, string.length)
                val parts = Array(countCodePoints) { "" }
                var indexOffset = 0
                var pos = 0
                while (indexOffset < countCodePoints) {
                    val offsetByCodePoints = string.offsetByCodePoints(pos, 1)
                    parts[indexOffset] = string.substring(pos, offsetByCodePoints)
                    indexOffset++
                    pos = offsetByCodePoints
                }
                result = parts
            } catch (e: Exception) {
                // split("") yields an empty string before and after the characters, so this path's
                // array has extra empty items.
                result = string.split("").toTypedArray()
            }

            return result
        }


        @JvmStatic
        fun isHttpUrl(url: String?): Boolean {
            if (url == null) {
                return false
            }

            return url.startsWith("http://", true) || url.startsWith("https://", true)
        }

        @JvmStatic
        fun isContentUri(urlPath: String?): Boolean {
            if (urlPath == null) {
                return false
            }
            return urlPath.startsWith("content://")
        }

        /**
         * Checks only that the trimmed text is wrapped in {} or []; the contents are not parsed,
         * so "{x" is false and "{ bad }" is true.
         */
        @JvmStatic
        fun isJsonLike(str: String?): Boolean {
            return if (str == null) {
                false
            } else {
                val trim = str.trim()
                if (trim.startsWith("{") && trim.endsWith("}")) {
                    true
                } else {
                    trim.startsWith("[") && trim.endsWith("]")
                }
            }
        }


        @JvmStatic
        fun isJsonArray(url: String?): Boolean {
            if (url == null) {
                return false
            }
            val trim = url.trim()
            return trim.startsWith("[") && trim.endsWith("]")
        }

        @JvmStatic
        fun isJsonObject(url: String?): Boolean {
            if (url == null) {
                return false
            }
            val trim = url.trim()
            return trim.startsWith("{") && trim.endsWith("}")
        }

        /**
         * Uses the ICU collator from API 24 (N) and java.text.Collator before that; a new instance
         * is fetched on every call.
         */
        @JvmStatic
        fun compareChinese(o1: String, other: String): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Collator.getInstance(ULocale.SIMPLIFIED_CHINESE).compare(o1, other)
            } else {
                java.text.Collator.getInstance(Locale.CHINA).compare(o1, other)
            }
        }

        @JvmStatic
        fun signum(i: Int): Int {
            return if (i < 0) -1 else if (i > 0) 1 else 0
        }

        @JvmStatic
        fun parseBoolean(value: String?, defaultValue: Boolean = false): Boolean {
            // Null, blank and the literal "null" give the default. Else only false, no, not or 0,
            // with any case and surrounding whitespace, give false, so "yes", "abc" or "2" give
            // true.
            if (value.isNullOrBlank() || value == "null") return defaultValue

            return !value.matches(Regex("\\s*(?i)(false|no|not|0)\\s*"))
        }


        /**
         * Returns a uniform value in the inclusive range. Random.nextInt(from, until) excludes
         * until, hence the end + 1 when end is below Int.MAX_VALUE.
         */
        @JvmStatic
        fun nextIntInRange(random: Random, range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }

            val end = range.last
            val start = range.first


            return when {
                end < Int.MAX_VALUE -> {
                    // 情况 1：正常范围 [start, end]
                    random.nextInt(start, end + 1)
                }

                else -> {
                    // 情况 2：end 为 Int.MAX_VALUE
                    if (start > Int.MIN_VALUE) {

                        // end + 1 would overflow here, so the window shifts down one: for
                        // 5..Int.MAX_VALUE, nextInt(4, MAX) gives 4..MAX-1, and + 1 gives 5..MAX.
                        random.nextInt(start - 1, end) + 1
                    } else {
                        // 最特殊的情况：[MIN_VALUE, MAX_VALUE]，直接返回 nextInt()
                        random.nextInt()
                    }
                }
            }
        }

        @JvmStatic
        fun randomRangeEmptyMessage(from: Any, until: Any): String {
            return "Random range is empty: [$from, $until)."
        }


    }
}

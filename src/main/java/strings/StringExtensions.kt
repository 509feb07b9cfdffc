package strings

import app.common.AppUtils

/** String helpers of the screens as extension functions; the bodies are those of [AppUtils]. */

/** Split on any of [delimiter], each part trimmed, blank parts dropped. */
fun String.splitNotBlank(vararg delimiter: String): Array<String> = AppUtils.splitNonBlank(this, *delimiter)

/** Split on [regex], each part trimmed, blank parts dropped. */
fun String.splitNotBlank(regex: Regex, limit: Int = 0): Array<String> = AppUtils.splitByRegex(this, regex, limit)

@JvmName("splitStringByRegex")
fun String.splitByRegex(regex: Regex, limit: Int = 0): Array<String> = AppUtils.splitByRegex(this, regex, limit)

fun splitByRegex(str: String, regex: Regex, limit: Int = 0): Array<String> = AppUtils.splitByRegex(str, regex, limit)

/** Whether this is an absolute http(s) URL. */
fun String?.isAbsUrl(): Boolean = AppUtils.isHttpUrl(this)

fun String?.isHttpUrl(): Boolean = AppUtils.isHttpUrl(this)

/** Order of two texts by Chinese collation (pinyin). */
fun String.cnCompare(other: String): Int = AppUtils.compareChinese(this, other)

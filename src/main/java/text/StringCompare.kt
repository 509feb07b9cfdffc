package text

import app.common.AppUtils

/** The order of names on the shelf and in group lists: Chinese collation (pinyin). */
object StringCompare : Comparator<String> {
    override fun compare(a: String, b: String): Int = AppUtils.compareChinese(a, b)
}

package comparators

import text.StringCompare

/** Sort orders of the search screens. */
object Comparators {
    /** Group names in Chinese collation order. */
    val groupOrder: Comparator<String> = StringCompare
}

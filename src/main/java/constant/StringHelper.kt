package constant

/**
 * The separator of the names in a group field (book source groups and the selected search groups):
 * a comma or semicolon, half- or full-width.
 */
object StringHelper {
    val groupSplitRegex = Regex("[,;，；]")
    val splitRegex get() = groupSplitRegex
    val separatorRegex get() = groupSplitRegex
    val groupSeparator get() = groupSplitRegex
}

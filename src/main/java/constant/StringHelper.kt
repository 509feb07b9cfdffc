package constant

/**
 * The separator of the names in a group field (book source groups and the selected search groups):
 * a comma or semicolon, half- or full-width.
 */
object StringHelper {
    val groupSplitRegex = Regex("[,;，；]")
}

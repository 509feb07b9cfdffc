/*
 * Turns a progress value into a signed decimal label, so 25 shows as 1.5 and 5 as -0.5.
 */
package readconfig

/**
 * 进度值减 10 后按十分之一显示
 */
object OffsetSpacingFormatter : Function1<Int, String> {
    override fun invoke(progress: Int): String {
        return ((progress - 10) / 10F).toString()
    }
}

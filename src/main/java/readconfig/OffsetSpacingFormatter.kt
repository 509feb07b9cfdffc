package readconfig

/**
 * 进度值减 10 后按十分之一显示
 */
object OffsetSpacingFormatter : Function1<Int, String> {
    override fun invoke(p1: Int): String {
        // Progress 25 shows "1.5"; progress 0 shows "-1.0".
        return ((p1 - 10) / 10F).toString()
    }
}

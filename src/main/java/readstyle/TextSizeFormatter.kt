package readstyle

/** 字号的显示：进度加 5 */
object TextSizeFormatter : Function1<Int, String> {
    override fun invoke(p1: Int): String = (p1 + 5).toString()
}

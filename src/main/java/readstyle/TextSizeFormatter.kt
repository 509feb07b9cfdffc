/*
 * Labels the text-size slider with the size the listener stores: progress 0 shows 5.
 */
package readstyle

/** 字号的显示：进度加 5 */
object TextSizeFormatter : Function1<Int, String> {
    override fun invoke(progress: Int): String = (progress + 5).toString()
}

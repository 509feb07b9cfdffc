/*
 * Labels the letter-spacing slider with the value the listener stores: progress 30 shows -0.2.
 */
package readstyle

/** 字距的显示：进度减 50 后按百分之一显示 */
object LetterSpacingFormatter : Function1<Int, String> {
    override fun invoke(progress: Int): String = ((progress - 50) / 100f).toString()
}

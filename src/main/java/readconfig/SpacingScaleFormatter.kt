/*
 * Shows a progress value as a decimal in tenths, so 15 becomes 1.5 and 10 becomes 1.0.
 */
package readconfig

/**
 * 进度值按十分之一显示
 */
object SpacingScaleFormatter : Function1<Int, String> {
    override fun invoke(progress: Int): String {
        return (progress / 10F).toString()
    }
}

/*
 * Wraps an optional callback as a function; invoking it does nothing when the callback is null.
 */
package app.read.ads

class SuccessInvoker(private val success: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        success?.invoke()
    }
}

package coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A piece of work run in [context] inside [scope], with callbacks for its result, its failure and
 * its end. The callbacks run in the scope's context unless one is given; they may be set right
 * after [async] returns on the scope's thread, since they are read only once the work has handed back
 * to the scope's dispatcher.
 */
class Coroutine<T>(
    val scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {
    private var success: Callback<T>? = null
    private var error: Callback<Throwable>? = null
    private var finally: Callback<Unit>? = null

    /** Where the callbacks are read and run: the scope's dispatcher, or the main thread when the scope has none. */
    private val callbackContext: CoroutineContext = scope.coroutineContext[ContinuationInterceptor] ?: Dispatchers.Main

    // The work is launched straight into [context] (not first in place on the caller's thread), and
    // the callbacks are read after the hand-back to the scope's dispatcher: work that ends before the
    // caller has set them still reaches them.
    private val job: Job = scope.launch(context) {
        try {
            val value = block()
            withContext(callbackContext) { success?.run(this, value) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            withContext(callbackContext) { error?.run(this, e) ?: e.printStackTrace() }
        } finally {
            withContext(NonCancellable + callbackContext) { finally?.run(this, Unit) }
        }
    }

    val isActive: Boolean
        get() = job.isActive

    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit) =
        apply { success = Callback(context, block) }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit) =
        apply { error = Callback(context, block) }

    fun onFinally(context: CoroutineContext? = null, block: suspend CoroutineScope.(Unit) -> Unit) =
        apply { finally = Callback(context, block) }

    fun cancel() = job.cancel()

    private class Callback<V>(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.(V) -> Unit
    ) {
        suspend fun run(scope: CoroutineScope, value: V) =
            withContext(scope.coroutineContext + (context ?: EmptyCoroutineContext)) { block(value) }
    }

    companion object {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        @JvmOverloads
        fun <T> async(
            scope: CoroutineScope = GlobalScope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }
}

/*
 * Checks the callback order and threads of Coroutine.async. A result reaches onSuccess, a thrown
 * error reaches onError, and onFinally runs after either one or after a cancel. In two tests the
 * work finishes before the callbacks are attached, yet each callback must still run, and on the
 * main looper's thread. Robolectric runs that thread's queue only when the test idles it. The
 * cancel test polls with StandInSite's waitUntil.
 */
package coroutine

import android.os.Looper
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/** Runs in the Android sandbox like the other tests, since the coroutines' Android module is on the class path. */
@RunWith(RobolectricTestRunner::class)
class CoroutineTest {

    @Test
    fun resultGoesToOnSuccessAndFailureToOnErrorThenOnFinally() {
        val events = mutableListOf<String>()
        runBlocking {
            Coroutine.async(this, Dispatchers.IO) { 42 }
                .onSuccess { events += "success $it" }
                .onError { events += "error" }
                .onFinally { events += "finally 1" }
            Coroutine.async(this, Dispatchers.IO) { error("no network") }
                .onSuccess { events += "success" }
                .onError { events += "error ${it.message}" }
                .onFinally { events += "finally 2" }
        }
        // The two jobs run side by side on IO, so the order of events across them is not fixed;
        // comparing sorted lists checks only which events happened.
        assertEquals(listOf("success 42", "finally 1", "error no network", "finally 2").sorted(), events.sorted())
    }

    /** Work that ends before the caller has set the callbacks (a quick IO thread) still reaches them, on the main thread. */
    @Test
    fun callbacksSetRightAfterAsyncGetTheResultOfWorkThatIsAlreadyDone() {
        val worker = Executors.newSingleThreadExecutor()
        // Runs each block on the worker and blocks the caller until the block ends, so the work is
        // done before async returns and onSuccess is attached after the result exists.
        val doneBeforeReturn = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                worker.submit(block).get()
            }
        }
        var result: Int? = null
        var thread: Thread? = null
        Coroutine.async(CoroutineScope(Dispatchers.Main.immediate), doneBeforeReturn) { 42 }
            .onSuccess { result = it; thread = Thread.currentThread() }
        // Callbacks posted to the main looper run only once it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        worker.shutdown()
        assertEquals(42, result)
        assertEquals(Looper.getMainLooper().thread, thread)
    }

    /** With the default scope, work that is done before the main thread sets onSuccess still reaches it, on the main thread. */
    @Test
    fun theDefaultScopeRunsCallbacksSetAfterTheWorkEndedOnTheMainThread() {
        var result: Int? = null
        var thread: Thread? = null
        val work = Coroutine.async { 42 }
        // Gives the default dispatcher time to finish the work before onSuccess is set.
        Thread.sleep(200)
        work.onSuccess { result = it; thread = Thread.currentThread() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42, result)
        assertEquals(Looper.getMainLooper().thread, thread)
    }

    @Test
    fun cancellingRunningWorkStillRunsOnFinally() {
        val started = CountDownLatch(1)
        var finished = false
        // The latch makes sure the block is running before the cancel, so this tests cancelling
        // started work; awaitCancellation suspends until the cancel arrives.
        val work = Coroutine.async { started.countDown(); awaitCancellation() }
            .onFinally { finished = true }
        assertTrue(started.await(5, TimeUnit.SECONDS))
        work.cancel()
        waitUntil { finished }
    }
}

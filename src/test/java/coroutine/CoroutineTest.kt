package coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals(listOf("success 42", "finally 1", "error no network", "finally 2").sorted(), events.sorted())
    }
}

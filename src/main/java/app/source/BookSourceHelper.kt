package app.source

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.BookSourceState
import webbook.BookSourceLoader
import java.util.concurrent.ConcurrentHashMap

/**
 * Checks book sources one after another, on after the screen that started it is gone: each is
 * searched for [KEYWORD]; a source that fails gets the group "失效", one that answers loses it.
 * Progress goes out as "checkSource" (a text), each source's result as "checkSourceMessage" (its
 * url; the text is in [messages]) and the end as "checkSourceDone" (how many failed).
 */
object BookSourceHelper {
    const val KEYWORD = "我的"
    private const val INVALID = "失效"

    val messages = ConcurrentHashMap<String, String>()
    private var job: Job? = null

    @OptIn(DelicateCoroutinesApi::class)
    fun start(context: Context, sources: List<BookSource>) {
        if (BookSourceState.isRunning || sources.isEmpty()) return
        BookSourceState.isRunning = true
        BookSourceState.items.clear()
        BookSourceState.items.addAll(sources)
        messages.clear()
        val checked = sources.toList()
        job = GlobalScope.launch(Dispatchers.IO) {
            var failed = 0
            checked.forEachIndexed { index, source ->
                LiveEventBus.get("checkSource", String::class.java)
                    .post("校验中 ${index + 1}/${checked.size} ${source.bookSourceName}")
                val error = runCatching { BookSourceLoader.searchBook(source, KEYWORD) }.exceptionOrNull()
                if (error is CancellationException) throw error
                source.removeGroup(INVALID)
                if (error != null) {
                    failed++
                    source.bookSourceGroup = listOfNotNull(source.bookSourceGroup?.takeIf { it.isNotBlank() }, INVALID).joinToString(",")
                }
                appDb.bookSourceDao.update(source)
                messages[source.bookSourceUrl] = if (error == null) "校验成功" else "校验失败：${error.localizedMessage}"
                LiveEventBus.get("checkSourceMessage", String::class.java).post(source.bookSourceUrl)
            }
            LiveEventBus.get("checkSourceDone", Int::class.javaObjectType).post(failed)
        }.apply { invokeOnCompletion { BookSourceState.isRunning = false } }
    }

    /** Ends the check running, if any, and forgets the results shown; the groups set so far stay. */
    fun stop(@Suppress("UNUSED_PARAMETER") context: Context) {
        job?.cancel()
        messages.clear()
    }
}

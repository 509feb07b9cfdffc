/*
 * Calls BookSourceLoader.importSources with the app's bundled bookSources.json, with inline JSON
 * as one object or an array, with broken text, and with a URL served by MockWebServer. It then
 * checks what appDb.bookSourceDao holds. importSources suspends, so every call runs inside
 * runBlocking.
 */
package webbook

import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Importing book sources: the bundled file, repeats, bad entries and a url. */
@RunWith(RobolectricTestRunner::class)
class BookSourceImportTest {

    @Test
    fun bundledSourcesImportWithTheirRulesAndExploreEntries() = runBlocking {
        val json = App.instance.assets.open("bookSources.json").bufferedReader().readText()
        val imported = BookSourceLoader.importSources(json)

        // The DAO must return the two bundled sources in this order.
        assertEquals(listOf("示例书城", "示例书库"), appDb.bookSourceDao.getAll().map { it.bookSourceName })
        val site = appDb.bookSourceDao.getBookSource(imported[0].bookSourceUrl)!!
        assertEquals("div.book", site.ruleSearch?.bookList)
        assertEquals("div#content p", site.ruleContent?.content)
        assertEquals(listOf("全部", "玄幻", "都市", "科幻"), site.exploreKinds.map { it.title })
        // The second explore entry keeps its page placeholder in the stored url.
        assertEquals("/site/explore?kind=xuanhuan&page={{page}}", site.exploreKinds[1].url)
    }

    @Test
    fun aRepeatedUrlReplacesItsSource_andNamelessOrUrllessOnesAreSkipped() = runBlocking {
        BookSourceLoader.importSources("""{"bookSourceUrl":"http://s","bookSourceName":"旧名"}""")
        // The first entry has the URL imported above and replaces that source. The second has an
        // empty name and the third no URL, so only one is returned and stored.
        val kept = BookSourceLoader.importSources(
            """[{"bookSourceUrl":"http://s","bookSourceName":"新名"},
                {"bookSourceUrl":"http://t","bookSourceName":""},
                {"bookSourceName":"无网址"}]"""
        )
        assertEquals(1, kept.size)
        assertEquals(listOf("新名"), appDb.bookSourceDao.getAll().map { it.bookSourceName })
    }

    @Test
    fun malformedJsonThrowsAndStoresNothing() {
        // The first text breaks off inside an object and the second is not JSON; both throw, and
        // the count below shows neither stored anything.
        assertThrows(Exception::class.java) { runBlocking { BookSourceLoader.importSources("""[{"bookSourceUrl":"http://s",""") } }
        assertThrows(Exception::class.java) { runBlocking { BookSourceLoader.importSources("书源") } }
        assertEquals(0, appDb.bookSourceDao.getAll().size)
    }

    @Test
    fun aUrlIsFetchedAndItsSourcesImported() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""[{"bookSourceUrl":"http://s","bookSourceName":"网上书源"}]"""))
            // The space and newline around the URL are trimmed, and the text is fetched as a URL,
            // as the request path the server received shows.
            BookSourceLoader.importSources(" " + server.url("/sources.json") + "\n")
            assertEquals("/sources.json", server.takeRequest().path)
        }
        assertEquals(listOf("网上书源"), appDb.bookSourceDao.getAll().map { it.bookSourceName })
    }
}

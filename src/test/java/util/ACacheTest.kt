package util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ACacheTest {

    /** The URLs typed into the import dialog are there next time, kept apart from the cache folder's texts. */
    @Test
    fun keptTextsComeBackUntilRemovedAndTheTwoFoldersAreApart() {
        val kept = ACache.get(useCacheDir = false)
        kept.put("bookSourceUrls", "https://a.invalid/s.json,https://b.invalid/s.json")

        assertEquals("https://a.invalid/s.json,https://b.invalid/s.json", ACache.get(false).getAsString("bookSourceUrls"))
        assertNull(ACache.get().getAsString("bookSourceUrls"))

        kept.remove("bookSourceUrls")
        assertNull(ACache.get(false).getAsString("bookSourceUrls"))
    }
}

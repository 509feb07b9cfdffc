package strings

import constant.StringHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionsTest {

    /** Group tabs and the search's group filter: any comma or semicolon, half- or full-width, separates; blanks drop. */
    @Test
    fun groupFieldsSplitOnEverySeparatorIntoTrimmedNames() {
        assertArrayEquals(
            arrayOf("玄幻", "都市", "完本", "男频"),
            " 玄幻 ,都市；完本,, ;男频，".splitNotBlank(StringHelper.groupSplitRegex)
        )
        assertArrayEquals(arrayOf("a", "b"), "a, ,b".splitNotBlank(","))
        assertTrue(" ,；".splitNotBlank(StringHelper.groupSplitRegex).isEmpty())
    }

    @Test
    fun absoluteUrlsAreHttpOrHttpsInAnyCase() {
        assertTrue("HTTPS://example.invalid/a.json".isAbsUrl())
        assertTrue(!"content://com.android.providers/a.json".isAbsUrl())
        assertTrue(!null.isAbsUrl())
    }
}

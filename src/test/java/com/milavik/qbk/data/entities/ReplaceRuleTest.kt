/*
 * Checks ReplaceRule.apply with literal and regex patterns, both on rules stored and read back
 * through replaceRuleDao and on rules built directly.
 */
package com.milavik.qbk.data.entities

import com.milavik.qbk.data.appDb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A replace rule, stored and read back, changes the text as its pattern says. */
@RunWith(RobolectricTestRunner::class)
class ReplaceRuleTest {

    @Test
    fun anAddedRuleIsAppliedToText_plainOrAsRegex() {
        // No replacement is given, and the expected text shows every "【广告】" removed.
        appDb.replaceRuleDao.insert(ReplaceRule(name = "广告", pattern = "【广告】"))
        appDb.replaceRuleDao.insert(ReplaceRule(name = "空行", pattern = "\\n{2,}", replacement = "\n", isRegex = true, order = 1))
        val text = "第一段【广告】\n\n\n第二段【广告】"
        // Rules are applied in the order getAll returns them, each one to the previous output. The
        // ads go first, then the run of three newlines collapses to one.
        val shown = appDb.replaceRuleDao.getAll().fold(text) { acc, rule -> rule.apply(acc) }
        assertEquals("第一段\n第二段", shown)
    }

    @Test
    fun aRuleThatIsNotARegexTakesItsPatternLiterally_andABadRegexChangesNothing() {
        // A literal "." replaces only the dot, so undoing x gives back "a.b".
        assertEquals("a.b", ReplaceRule(pattern = ".", replacement = "x").apply("a.b").replace("x", "."))
        assertEquals("axb", ReplaceRule(pattern = ".", replacement = "x").apply("a.b"))
        // An unmatched "(" is not a valid regex, and the text comes back unchanged.
        assertEquals("a(b", ReplaceRule(pattern = "(", replacement = "", isRegex = true).apply("a(b"))
        // An empty pattern leaves the text as it is instead of inserting x at every position.
        assertEquals("ab", ReplaceRule(pattern = "", replacement = "x").apply("ab"))
    }
}

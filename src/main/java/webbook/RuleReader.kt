package webbook

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Reads one fetched page of a book source with the source's rules. A page that starts with `{`
 * or `[` is JSON, read by rules like `$.books` or `$.book.name`; any other page is HTML, read by a
 * CSS selector with an optional `@what` at its end: `@text` (the default), `@html`, or the name
 * of an attribute (`@href`, `@src`). A field whose selector finds several elements gives their
 * texts one a line; an empty selector reads the item itself.
 */
internal class RuleReader(body: String, private val pageUrl: String) {
    private val json: JsonElement? =
        body.trimStart().let { if (it.startsWith("{") || it.startsWith("[")) JsonParser.parseString(it) else null }
    private val html: Element? = if (json == null) Jsoup.parse(body, pageUrl) else null

    /** The page itself, as the item the top-level rules read. */
    val root: Any get() = json ?: html!!

    /** The items a list rule finds on the page. */
    fun list(rule: String?): List<Any> {
        if (rule.isNullOrBlank()) return emptyList()
        json?.let { element ->
            val found = path(element, rule) ?: return emptyList()
            return if (found.isJsonArray) found.asJsonArray.toList() else listOf(found)
        }
        return html!!.select(rule.trim())
    }

    /** The text a field rule finds in [item]; null when it finds nothing. */
    fun text(rule: String?, item: Any = root): String? {
        if (rule.isNullOrBlank()) return null
        if (item is JsonElement) {
            val found = path(item, rule) ?: return null
            return if (found.isJsonPrimitive) found.asString
            else if (found.isJsonArray) found.asJsonArray.joinToString("\n") { it.asString } else found.toString()
        }
        val element = item as Element
        val at = rule.lastIndexOf('@')
        val selector = if (at >= 0) rule.substring(0, at).trim() else rule.trim()
        val what = if (at >= 0) rule.substring(at + 1).trim() else "text"
        val elements = if (selector.isEmpty()) listOf(element) else element.select(selector)
        if (elements.isEmpty()) return null
        return elements.joinToString("\n") {
            when (what) {
                "text" -> it.text()
                "html" -> it.html()
                else -> it.attr(what)
            }
        }.trim()
    }

    /** A url a field rule finds in [item], made absolute against the page's url. */
    fun url(rule: String?, item: Any = root): String? {
        val value = text(rule, item)?.takeIf { it.isNotBlank() } ?: return null
        return HttpUrl.parse(pageUrl)?.resolve(value)?.toString() ?: value
    }

    private fun path(element: JsonElement, rule: String): JsonElement? {
        var current: JsonElement? = element
        rule.trim().removePrefix("$").split('.').filter { it.isNotEmpty() }.forEach { key ->
            current = current?.takeIf { it.isJsonObject }?.asJsonObject?.get(key)
        }
        return current?.takeUnless { it.isJsonNull }
    }
}

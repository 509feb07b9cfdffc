package com.milavik.qbk.model.analyzeRule

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milavik.qbk.data.entities.BookSource
import okhttp3.HttpUrl
import okhttp3.Request
import java.net.URLEncoder

/**
 * A url of a book source made ready to fetch: `{{key}}` and `{{page}}` in [mUrl] are filled in,
 * a relative url is resolved against [baseUrl] (else the source's own url), and the source's
 * headers go with the request.
 */
class AnalyzeUrl @JvmOverloads constructor(
    val mUrl: String,
    val key: String? = null,
    val page: Int? = null,
    val baseUrl: String? = null,
    val source: BookSource? = null,
) {
    val url: String
    val headers: Map<String, String>

    init {
        val filled = mUrl.trim()
            .replace("{{key}}", key?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
            .replace("{{page}}", (page ?: 1).toString())
        val base = (baseUrl ?: source?.bookSourceUrl)?.let { HttpUrl.parse(it) }
        url = (base?.resolve(filled) ?: HttpUrl.parse(filled))?.toString() ?: filled
        headers = source?.header?.takeIf { it.isNotBlank() }?.let {
            runCatching { Gson().fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }.getOrNull()
        } ?: emptyMap()
    }

    fun newRequest(): Request = Request.Builder().url(url).apply {
        headers.forEach { (name, value) -> header(name, value) }
    }.build()

    /** The url for Glide, with the source's headers. */
    fun getGlideUrl(): GlideUrl = GlideUrl(url, LazyHeaders.Builder().apply {
        headers.forEach { (name, value) -> addHeader(name, value) }
    }.build())
}

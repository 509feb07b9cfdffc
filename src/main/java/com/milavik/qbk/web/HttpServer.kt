package com.milavik.qbk.web

import com.milavik.qbk.web.utils.AssetsWeb
import fi.iki.elonen.NanoHTTPD

/** Serves the app's `web` assets on [port]; `/` is `index.html`, an unknown path is a 404. */
class HttpServer(port: Int) : NanoHTTPD(port) {

    private val assetsWeb = AssetsWeb("web")

    override fun serve(session: IHTTPSession): Response {
        val uri = if (session.uri == "/") "/index.html" else session.uri
        return try {
            assetsWeb.getResponse(uri)
        } catch (e: Exception) {
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found: $uri")
        }
    }
}

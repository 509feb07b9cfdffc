/*
 * Serves files bundled in the app's assets as NanoHTTPD responses. The constructor fixes an asset
 * root folder. getResponse joins that root with the request path, normalises the slashes and opens
 * the asset. It wraps the stream in a chunked 200 response whose content type getMimeType picks
 * from the file extension.
 */
package com.milavik.qbk.web.utils

import android.content.res.AssetManager
import android.text.TextUtils
import com.milavik.qbk.App
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.IOException

class AssetsWeb(rootPath: String) {
    private val assetManager: AssetManager = App.instance().assets
    /**
     * Stays "web" unless the constructor receives a non-empty rootPath.
     */
    private var rootPath: String = "web"

    init {
        if (!TextUtils.isEmpty(rootPath)) {
            this.rootPath = rootPath
        }
    }

    private fun getMimeType(path: String): String {
        // Requires a dot somewhere in path, since indexOf returns -1 otherwise and substring(-1)
        // throws. The cut starts at the first dot, so "web/app.min.js" gives ".min.js", which
        // still ends with ".js".
        val substring = path.substring(path.indexOf(".", 0, ignoreCase = false))
        return if (substring.endsWith(".html", ignoreCase = true) || substring.endsWith(".htm", ignoreCase = true)) {
            "text/html"
        } else if (substring.endsWith(".js", ignoreCase = true)) {
            "text/javascript"
        } else if (substring.endsWith(".css", ignoreCase = true)) {
            "text/css"
        } else if (substring.endsWith(".ico", ignoreCase = true)) {
            "image/x-icon"
        } else {
            "text/html"
        }
    }

    @Throws(IOException::class)
    fun getResponse(path: String): NanoHTTPD.Response {
        // Joined without a separator, so "web" + "/index.html" gives "web/index.html".
        val concatTwo = rootPath + path
        // Collapses each run of slashes into one File.separator, so "web//css/a.css" becomes
        // "web/css/a.css".
        val replace = "/+".toRegex().replace(concatTwo, File.separator)
        // A missing asset throws IOException here for the caller. The stream is handed to the
        // response, not closed in this method.
        val open = assetManager.open(replace)
        return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, getMimeType(replace), open)
    }
}

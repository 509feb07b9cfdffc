package com.milavik.qbk.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.milavik.qbk.web.HttpServer
import prefs.getPrefInt

/**
 * Runs the web server ([HttpServer]) on this device while the service lives, on the port of the
 * `webPort` setting (1122 when unset); [port] is the one it listens on.
 */
class WebService : Service() {

    private var httpServer: HttpServer? = null

    override fun onCreate() {
        super.onCreate()
        httpServer = HttpServer(getPrefInt("webPort", 1122)).apply { start() }
        port = httpServer!!.listeningPort
        isRun = true
    }

    override fun onDestroy() {
        super.onDestroy()
        httpServer?.stop()
        httpServer = null
        isRun = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        var isRun = false
        var port = 0

        fun start(context: Context) {
            context.startService(Intent(context, WebService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, WebService::class.java))
        }
    }
}

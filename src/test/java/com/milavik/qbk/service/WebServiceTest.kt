package com.milavik.qbk.service

import com.milavik.qbk.App
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.putPrefInt

/** The web service serves the app's web assets on localhost while it runs. */
@RunWith(RobolectricTestRunner::class)
class WebServiceTest {

    @Test
    fun answersAnAssetRequestOnLocalhost_andA404ForAnUnknownPath() {
        App.instance.putPrefInt("webPort", 0)
        val service = Robolectric.buildService(WebService::class.java).create()
        try {
            assertTrue(WebService.isRun)
            val client = OkHttpClient()
            val page = client.newCall(Request.Builder().url("http://127.0.0.1:${WebService.port}/").build()).execute()
            assertEquals(200, page.code())
            assertEquals("text/html", page.header("Content-Type"))
            assertTrue(page.body()!!.string().contains("qbk web"))
            val missing = client.newCall(Request.Builder().url("http://127.0.0.1:${WebService.port}/none.js").build()).execute()
            assertEquals(404, missing.code())
        } finally {
            service.destroy()
        }
        assertFalse(WebService.isRun)
    }
}

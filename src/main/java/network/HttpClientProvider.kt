package network

import config.AppConfig
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's one OkHttp client. The code names its server by placeholder hosts ending in
 * `.example`; this client sends those requests to [AppConfig.serverUrl] instead, keeping their
 * paths and queries.
 */
object HttpClientProvider {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(ServerRedirect)
            .build()
    }

    @JvmStatic
    fun client(): OkHttpClient = client

    /** Rewrites a placeholder host to the configured server. */
    object ServerRedirect : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val url = request.url()
            if (!url.host().endsWith(".example")) return chain.proceed(request)
            val server = HttpUrl.get(AppConfig.serverUrl)
            val target = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
            return chain.proceed(request.newBuilder().url(target).build())
        }
    }
}

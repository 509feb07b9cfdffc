/*
 * Builds a Retrofit client for the file store whose network interceptor wraps every response body
 * in ProgressBody, so reading a download reports to the listener. The size is reported once, when
 * the body's source is first asked for. Progress then follows each read.
 */
package cos

import network.HttpClientProvider
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * A client of the file store at [baseUrl] that reports each download's size and progress to
 * [listener] while the body is read.
 */
class CosClient(baseUrl: String, val listener: CosListener) {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            HttpClientProvider.client().newBuilder()
                .addNetworkInterceptor { chain ->
                    val response = chain.proceed(chain.request())
                    response.newBuilder().body(ProgressBody(response.body()!!, listener)).build()
                }
                .build()
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private class ProgressBody(private val body: ResponseBody, private val listener: CosListener) : ResponseBody() {
        // Lazy, so onSize fires only once, on the first source() call rather than when the
        // response arrives.
        private val source: BufferedSource by lazy {
            listener.onSize(body.contentLength())
            Okio.buffer(object : ForwardingSource(body.source()) {
                var read = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = super.read(sink, byteCount)
                    // At the end of the stream read returns -1, which is not added to the running
                    // count.
                    if (n > 0) read += n
                    val total = body.contentLength()
                    // Skipped when the length is unknown (-1) or zero; e.g. 250 of 1000 bytes read
                    // gives 25.
                    if (total > 0) listener.onProgress((read * 100 / total).toInt())
                    return n
                }
            })
        }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source
    }
}

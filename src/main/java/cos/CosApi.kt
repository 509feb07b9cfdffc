package cos

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The file store: a file fetched as a stream. */
interface CosApi {
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>
}

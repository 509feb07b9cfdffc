package api

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/** The app server's files (config, hot words), fetched as text. */
interface ApiService {
    @GET
    fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<Response<String>>

    companion object {
        /** The books to hide from search results, read by app.welcome.BookHiddenSyncCallback. */
        const val BOOK_HIDDEN_URL = "https://files.example/qd/res/Book_Hidden.json"
    }
}

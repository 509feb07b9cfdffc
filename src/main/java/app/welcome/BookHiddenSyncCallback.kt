/*
 * OkHttp callback that replaces the local hidden-book table with the JSON array in a successful
 * response. It deletes every row first and then inserts each parsed BookHidden one by one. A
 * response whose message is "Not Found" also empties the table. Any other failed response leaves
 * the table as it is. An exception is printed and swallowed, and one thrown after the delete
 * leaves the table empty or partly filled.
 */
package app.welcome

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookHidden
import java.io.IOException
import com.alibaba.fastjson.JSON
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BookHiddenSyncCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.message
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        try {
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                // string() reads the whole body and closes it, so the success path needs no
                // explicit close.
                val source = JSON.parseArray(responseBody.string(), BookHidden::class.java)
                appDb.bookHiddenDao.delAllHidden()
                for (bookHidden in source) {
                    appDb.bookHiddenDao.insert(bookHidden)
                }
            } else {
                response.close()
                if (response.message() == "Not Found") {
                    appDb.bookHiddenDao.delAllHidden()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

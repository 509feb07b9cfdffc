package util

import com.google.gson.Gson

/** The Gson that turns rules and sources into the JSON shown for copying. */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}

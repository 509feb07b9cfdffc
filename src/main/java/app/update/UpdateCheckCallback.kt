/*
 * Handles the update-check HTTP response. It parses the JSON body into an update bean. When the
 * bean's version is newer than the installed one, it stores the bean on the activity and posts a
 * confirmation to the main thread.
 */
package app.update

import com.milavik.qbk.App
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.data.bean.UpdateBean
import com.alibaba.fastjson.JSON
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import helper.MainThreadHelper
import java.io.IOException

class UpdateCheckCallback(private val activity: BaseActivity<*>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.message
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (response.isSuccessful) {
                try {
                    val updateBean =
                        JSON.parseObject(response.body()!!.string(), UpdateBean::class.java)
                    // Versions are compared as integers: lastVersion 12 against versionCode 11
                    // shows the prompt, while equal values do nothing.
                    if (updateBean != null && updateBean.lastVersion.toInt() > App.instance!!.versionCode) {
                        activity.updateInfo = updateBean
                        val confirmCallback = UpdateConfirmCallback(activity, updateBean)
                        MainThreadHelper.post(confirmCallback)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closes the response on every path, including a failed request and parse errors.
            response.close()
        }
    }
}

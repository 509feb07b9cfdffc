package config

import android.content.Context
import com.milavik.qbk.App
import org.json.JSONObject

/** The ad settings of the "ad_config" file as one JSON object, as the ad callbacks read them. */
object AdConfig {
    val json: JSONObject
        get() = JSONObject(App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).all as Map<*, *>)

    val configJson: JSONObject get() = json
}

package common

import android.content.Context
import com.milavik.qbk.App
import prefs.getPrefBoolean
import prefs.putPrefBoolean

/**
 * Whether the user has taken the app's terms, which starting it through its splash means; until
 * then the warm splash shows no ad.
 */
object PrivacyAgreement {

    @JvmStatic
    fun isAgreed(): Boolean = App.instance.getPrefBoolean(KEY)

    @JvmStatic
    fun setAgreed(context: Context) = context.putPrefBoolean(KEY, true)

    private const val KEY = "privacyAgreed"
}

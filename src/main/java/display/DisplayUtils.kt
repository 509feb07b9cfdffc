package display

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** Sizes of the screen and dp to px, with the system's display metrics when there is no context. */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(context: Context?, dp: Double): Int {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Width of the screen in dp, as the ad SDKs take a view's size. */
    @JvmStatic
    fun screenWidthDp(context: Context): Float =
        context.resources.displayMetrics.run { widthPixels / density }

    @JvmStatic
    fun screenHeightDp(context: Context, heightPx: Int): Float = heightPx / context.resources.displayMetrics.density
}

fun Context.dpToPx(dp: Double): Int = DisplayUtils.dpToPx(this, dp)

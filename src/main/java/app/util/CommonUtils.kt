/*
 * Converts dp to pixels, maps file extensions to MIME types, builds child file paths, shows
 * item-list dialogs and searches the installed package list for fixed package names. Every helper
 * is stateless, and both dialog helpers build, show, then style an AlertDialog.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import java.io.File
import helper.DialogHelper

/**
 * Small helpers of the screens: dp to px, the list dialogs, and whether the short-video app that
 * the own ads link to is installed. The members that serve only library internals are in
 * CommonUtils.internal.kt.txt, out of the build.
 */
object CommonUtils {

    /**
     * Joins each non-empty name onto the absolute path with the platform separator, so base /data
     * with names "a", "", "b" gives /data/a/b.
     */
    fun resolveSubFile(file:File,vararg subDirFiles:String):File{
        val baseDir = file.absolutePath
        val file1 = StringBuilder(baseDir)
        for(s_a in subDirFiles)
        {
            if(s_a.isNotEmpty())
            {
                file1.append(File.separator).append(s_a)
            }
        }
        return File(file1.toString())
    }
    @JvmStatic
    fun dpToPx(
        context: Context,
        dp: Float
    ): Int
    {
        // applyDimension returns a float that toInt truncates toward zero, so 1.5dp at density 3
        // gives 4, not 4.5.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()

    }


    fun getMimeType(url:String?):String?{
        // A url without a dot yields the whole string, which matches no case and gives null, as a
        // null url does.
        val extension = url?.substringAfterLast(".")?.lowercase(java.util.Locale.ROOT)
        return when(extension){
            "apk"->"application/vnd.android.package-archive"
            "jpeg","jpg"->"image/*"
            "png"->"image/*"
            "wav","mp3","ogg","mid","xmf","m4a"->"audio/*"
            "bmp"->"image/*"
            "gif"->"image/*"
            "3gp","mp4"->"video/*"
            "txt","json"->"text/plain"
            else->null
        }
    }


    fun showSingleChoiceDialog(context: Context,title:CharSequence?,items:List<*>,p:(DialogInterface, Int) -> Unit)
    {
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(title)
            // Items are shown by toString, and the index passed to the callback matches the
            // position in items.
            setItems(items.map { it.toString() }.toTypedArray(), { dialog, which -> p(dialog, which) })
        }.show()
        // The dialog is passed to styleDialog only after show() has returned it.
        DialogHelper.styleDialog(dialog)
    }
    @JvmStatic
    fun showListDialog(context: Context,items: List<*>,p:(DialogInterface, Int) -> Unit)
    {
        val dialog = AlertDialog.Builder(context).apply {
            setItems(items.map { it.toString() }.toTypedArray(), { dialog, which -> p(dialog, which) })
        }.show()
        DialogHelper.styleDialog(dialog)
    }

    @JvmStatic
    fun isTargetAppInstalled(context: Context):Boolean
    {
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        return installedPackages.any {
            // Either of the two package names makes this true.
            it.packageName.equals("com.ss.android.ugc.aweme") || it.packageName.equals("com.ss.android.ugc.aweme.lite")
        }
    }

    @JvmStatic
    fun isMainAppInstalled(context: Context):Boolean
    {
        var boolean = false
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for(packageInfo in installedPackages)
        {
            // Only the first of the two names counts here, and a match does not stop the loop.
            if(packageInfo.packageName.equals("com.ss.android.ugc.aweme"))
            {
                boolean = true
            }
        }
        return boolean
    }
    fun dpToPxCompat(
        context: Context,
        dp: Float
    ) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).toInt()

     fun dpToPxRounded(dp:Int,activity: Activity):Int
     {
         // Adding ±0.5 before truncation rounds away from zero, so 3dp at density 1.5 gives 5 and
         // -3dp gives -5.
         val direction = if(dp>=0) 1 else -1
         return (0.5f*direction + dp*activity.resources.displayMetrics.density).toInt()
     }


}

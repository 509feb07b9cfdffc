package paths

import android.os.Environment
import com.milavik.qbk.App

/** Folders of the app's files. */
object AppPaths {

    /** Where downloaded update packages go: the app's external downloads folder, else its files folder. */
    val downloadDir: String
        get() = (App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: App.instance.filesDir).path
}

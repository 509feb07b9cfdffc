/*
 * Writes one long or boolean value, to a given SharedPreferences or one opened by name and mode;
 * apply() updates memory at once and saves asynchronously.
 */
package android.support.v4.media;

import android.content.SharedPreferences;

import com.milavik.qbk.App;

public final class PreferenceUtils {
    public static void putLongPref(SharedPreferences sharedPreferences, String str, long j) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(str, j);
        editor.apply();
    }

    public static void putBooleanPref(App app, String str, int i, String str2, boolean z) {
        SharedPreferences.Editor editor = app.getSharedPreferences(str, i).edit();
        editor.putBoolean(str2, z);
        editor.apply();
    }
}

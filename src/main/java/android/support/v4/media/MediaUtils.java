/*
 * Appends an int to a string, or writes one string value into a SharedPreferences file opened by
 * name and mode.
 */
package android.support.v4.media;

import android.content.SharedPreferences;

import com.milavik.qbk.App;

public final class MediaUtils {
    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static void putStringPref(App app, String str, int i, String str2, String str3) {
        SharedPreferences.Editor editor = app.getSharedPreferences(str, i).edit();
        editor.putString(str2, str3);
        editor.apply();
    }
}

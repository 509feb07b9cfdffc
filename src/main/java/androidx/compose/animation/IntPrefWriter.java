package androidx.compose.animation;

import android.content.SharedPreferences;

import com.milavik.qbk.App;

/**
 * The int preference writer of a group of static helpers (the first commit's a_2); the group's
 * other members serve only library internals and stay in a_2.internal.java.txt.
 */
public final class IntPrefWriter {
   public static void putIntPref(App app, String prefName, int mode, String key, int value) {
      SharedPreferences.Editor localEditor = app.getSharedPreferences(prefName, mode).edit();
      localEditor.putInt(key, value);
      // apply() writes asynchronously and reports no failure.
      localEditor.apply();
   }
}

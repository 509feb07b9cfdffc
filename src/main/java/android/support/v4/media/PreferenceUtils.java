package android.support.v4.media;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.room.util.TableInfo;

import arrays.IntArrays;

import com.milavik.qbk.App;

import functions.ComposableContent;

import java.util.List;

import lang.ComposeError;

import player.BundleKeys;

import reactive.Observable;

import runtime.ImportHttpTtsCallback;
import runtime.WrappedObservable;

import text.ReplaceableString;

public final class PreferenceUtils {
    public static int[] fourSlotArray() {
        return IntArrays.create(4);
    }

    public static int[] fourSlotArrayAlt() {
        return IntArrays.create(4);
    }

    public static Observable wrapObservable(Class className, String methodName, String caller, int stage) {
        return ImportHttpTtsCallback.wrap(new WrappedObservable(className, methodName, caller, stage));
    }

    /**
     * A missing key gives Bundle's default of 0, never null.
     */
    public static Integer getBundleInt(int id, Bundle key) {
        return key.getInt(BundleKeys.keyOf(id));
    }

    /**
     * Both TableInfo values print through toString, and a null prints as "null".
     */
    public static String concatTableInfo(String prefix, TableInfo t1, String middle, TableInfo t2) {
        return prefix + t1 + middle + t2;
    }

    public static String replaceIn(String source, String target, String replacement) {
        return new ReplaceableString(source).replace(target, replacement);
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call.
     */
    public static String appendIntAndString(StringBuilder sb, int line, String column) {
        sb.append(line);
        sb.append(column);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String separator1, String separator2, String separator3) {
        sb.append(separator1);
        sb.append(separator2);
        sb.append(separator3);
        return sb.toString();
    }

    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Each offset is relative to the current point, so the second segment starts where the first
     * ended.
     */
    public static List closedRelativePath(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineToRelative(x1, y1);
        path.lineToRelative(x2, y2);
        path.close();
        return path.getNodes();
    }

    /**
     * composeRuntimeError throws, so the new ComposeError is not reached after it. A null message
     * fails earlier, at toString().
     */
    public static ComposeError composeError(String message) {
        ComposerKt.composeRuntimeError(message.toString());
        return new ComposeError();
    }

    /**
     * The content runs before either group opens. Both groups stay open for the caller to end.
     */
    public static void invokeComposable(int changed, ComposableContent content, SkippableUpdater updater, Composer composer, int activeChanged, int activeResubPerNextChanged) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(activeChanged);
        composer.startReplaceableGroup(activeResubPerNextChanged);
    }

    /**
     * apply() persists in the background and reports no failure.
     */
    public static void putLongPref(SharedPreferences sharedPreferences, String str, long j) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(str, j);
        editor.apply();
    }

    /**
     * Opens the preferences file named str with mode i. The write is applied in the background.
     */
    public static void putBooleanPref(App app, String str, int i, String str2, boolean z) {
        SharedPreferences.Editor editor = app.getSharedPreferences(str, i).edit();
        editor.putBoolean(str2, z);
        editor.apply();
    }
}

package android.support.v4.media;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;
import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;

import arrays.IntArrays;

import callback.ErrorCallback;

import com.milavik.qbk.App;

import j$.util.function.Consumer;
import j$.util.function.Consumer$Wrapper;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaUtils {
    public static int[] sixSlotArray() {
        return IntArrays.create(6);
    }

    public static int[] twoSlotArray() {
        return IntArrays.create(2);
    }

    /**
     * The result is (hash of f + i) * i2, and it wraps silently on int overflow.
     */
    public static int combineHash(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    /**
     * Only str and str3 are null-checked, against the labels str2 and str4. The result comes
     * solely from comparing str5 and str6.
     */
    public static int compareKeys(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        Intrinsics.checkNotNullExpressionValue(str3, str4);
        return AppUtils.compareChinese(str5, str6);
    }

    /**
     * i is boxed to an Integer for the lookup, so keys stored as another number type are not
     * found. A missing or null value fails the check.
     */
    public static Object requireMapValue(int i, HashMap hashMap) {
        Object obj = hashMap.get(i);
        Intrinsics.checkNotNull(obj);
        return obj;
    }

    /**
     * Opens a replaceable group keyed by i and never ends it, so the caller must close it.
     */
    public static Object consumeDensity(Composer composer, int i) {
        composer.startReplaceableGroup(i);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static StringBuilder buildStringThree(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder buildStringFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Adds two absolute line segments and closes back to the subpath start before reading the node
     * list.
     */
    public static List closedPathNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Each object is checked against the name argument that follows it.
     */
    public static void checkComposeArgs(Applier applier, String str, SlotWriter slotWriter, String str2, RememberManager rememberManager, String str3) {
        Intrinsics.checkNotNullParameter(applier, str);
        Intrinsics.checkNotNullParameter(slotWriter, str2);
        Intrinsics.checkNotNullParameter(rememberManager, str3);
    }

    /**
     * Converts the desugared consumer to the type the activity method expects.
     */
    public static void performDirectAction(FragmentActivity activity, String action, Bundle arguments, CancellationSignal cancellationSignal, Consumer consumer) {
        activity.onPerformDirectAction(action, arguments, cancellationSignal, Consumer$Wrapper.convert(consumer));
    }

    /**
     * apply() updates memory at once, writes to disk in the background, and reports no failure.
     */
    public static void putStringPref(App app, String str, int i, String str2, String str3) {
        SharedPreferences.Editor editor = app.getSharedPreferences(str, i).edit();
        editor.putString(str2, str3);
        editor.apply();
    }

    /**
     * The message is str directly followed by str2, with no separator.
     */
    public static void reportError(String str, String str2, ErrorCallback errorCallback, Throwable th) {
        errorCallback.onError(str + str2, th);
    }

    /**
     * msg is passed first, then s followed by the flag text. For example, s "x=" with true gives
     * "x=true".
     */
    public static void logDebug(boolean flag, String s, String msg) {
        com.kwad.sdk.core.e.b_2.d(msg, s.concat(String.valueOf(flag)));
    }
}

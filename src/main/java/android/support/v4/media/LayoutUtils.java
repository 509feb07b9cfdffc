package android.support.v4.media;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import arrays.IntArrays;

import com.umeng.commonsdk.debug.UMLogUtils;

import player.ContainerParseException;

import ui.ToastUtils;

public final class LayoutUtils {
    public static int[] fourSlotArray() {
        return IntArrays.create(4);
    }

    public static int[] threeSlotArray() {
        return IntArrays.create(3);
    }

    /**
     * Maps value out of a frame at origin, then scales and shifts it. For example, value 10,
     * origin 4, scale 2, offset 1 gives 13.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Density, layout direction and view configuration are each set through their own composer
     * argument. All are set before reusing is enabled and the updater is boxed.
     */
    public static SkippableUpdater initComposeNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy policy, Composer densityComposer, Density density, Composer directionComposer, LayoutDirection direction, Composer configurationComposer, ViewConfiguration configuration, Composer reusingComposer, Composer updaterComposer) {
        Updater.set_impl_2(composer, policy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(densityComposer, density, companion.getSetDensity());
        Updater.set_impl_2(directionComposer, direction, companion.getSetLayoutDirection());
        Updater.set_impl_2(configurationComposer, configuration, companion.getSetViewConfiguration());
        reusingComposer.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

    /**
     * The ints print as decimal text in order. For example, ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concatStrIntStrInt(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int index, char c) {
        sb.append(index);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String source) {
        return new StringBuilder().append(source);
    }

    /**
     * length only sets the builder's initial capacity. The message is startTag followed by id.
     */
    public static ContainerParseException createMalformedContainerError(int length, String startTag, int id, Throwable cause) {
        String message = new StringBuilder(length).append(startTag).append(id).toString();
        return ContainerParseException.createForMalformedContainer(message, cause);
    }

    /**
     * Draws to (f, f2), then vertically by f3 relative to that point, then closes to the subpath
     * start.
     */
    public static void linePathClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    public static void showToast(String a, String b, Context context) {
        ToastUtils.show(context, a + b);
    }

    /**
     * The only separator is the given char. For example, "a", ':', "b" appends "a:b".
     */
    public static void appendFourParts(StringBuilder sb, String prefix, char separator, String suffix) {
        sb.append(prefix);
        sb.append(separator);
        sb.append(suffix);
    }

    /**
     * Any id other than 1, 2 or 3 throws NullPointerException through throw null.
     */
    public static String markupTypeName(int typeId) {
        if (typeId != 1) {
            if (typeId != 2) {
                if (typeId != 3) {
                    throw null;
                }
                return "TEXT";
            }
            return "HTML";
        }
        return "MD";
    }
}

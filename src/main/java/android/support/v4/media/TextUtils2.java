package android.support.v4.media;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import arrays.IntArrays;

import batch.Batch;

import com.milavik.qbk.base.adapter.ItemViewHolder;

import flags.FlagStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tokens.Token;

public final class TextUtils2 {
    public static int[] threeSlotArrayB() {
        return IntArrays.create(3);
    }

    public static int[] threeSlotArrayC() {
        return IntArrays.create(3);
    }

    public static int[] fourSlotArray() {
        return IntArrays.create(4);
    }

    public static int[] threeSlotArray() {
        return IntArrays.create(3);
    }

    public static int[] sixSlotArray() {
        return IntArrays.create(6);
    }

    /**
     * String.valueOf turns null into "null", so a null prefix counts as 4. For example, null with
     * bonus 10 gives 14.
     */
    public static int lengthPlus(String prefix, int bonus) {
        return String.valueOf(prefix).length() + bonus;
    }

    /**
     * field names the parameter in the null-check message, and value becomes the inspector name.
     */
    public static ValueElementSequence addInspectorName(InspectorInfo ii, String field, String value) {
        Intrinsics.checkNotNullParameter(ii, field);
        ii.setName(value);
        return ii.getProperties();
    }

    /**
     * Uses the holder's layout position. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public static Object getItemAtPosition(ItemViewHolder holder, ArrayList list, String label) {
        Object item = list.get(holder.getLayoutPosition());
        Intrinsics.checkNotNullExpressionValue(item, label);
        return item;
    }

    /**
     * Skips offset + length characters. For example, offset 2 and length 3 on "abcdefg" give "fg",
     * and a sum beyond the length throws.
     */
    public static String substringFrom(int offset, int length, String str, String label) {
        String result = str.substring(offset + length);
        Intrinsics.checkNotNullExpressionValue(result, label);
        return result;
    }

    /**
     * For example, ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String concatFive(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringTwoChars(StringBuilder sb, String str, char c, char d) {
        sb.append(str);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static StringBuilder appendWrapped(String lhs, Token name, String rhs) {
        return new StringBuilder().append(lhs).append(name).append(rhs);
    }

    /**
     * Reflects the previous curve's control point, then closes the path.
     */
    public static List curvePathNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.reflectiveCurveToRelative(f, f2, f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Zero is reported like a null argument. KotlinIntrinsics frames are trimmed from the stack
     * trace before throwing.
     */
    public static void throwIfZero(int value, String fieldName) {
        if (value == 0) {
            NullPointerException npe = new NullPointerException(Intrinsics.nullParameterMessage(fieldName));
            Intrinsics.sanitizeStackTrace(npe, Intrinsics.class.getName());
            throw npe;
        }
    }

    /**
     * The ints are boxed to Integer, and a repeated name keeps the last value put.
     */
    public static void putFourEntries(int i1, HashMap map, String n1, int i2, String n2, int i3, String n3, int i4, String n4) {
        map.put(n1, i1);
        map.put(n2, i2);
        map.put(n3, i3);
        map.put(n4, i4);
    }

    /**
     * Flags are set before execute, so the run sees data.
     */
    public static void runBuilder(Batch builder, int data) {
        Intrinsics.checkNotNull(builder);
        builder.setFlags(data);
        builder.execute();
    }

    /**
     * A null flag fails the check labelled str before unboxing.
     */
    public static boolean getBooleanChecked(FlagStore.Holder holder, int i, String str) {
        Boolean flag = holder.getFlag(i);
        Intrinsics.checkNotNullExpressionValue(flag, str);
        return flag.booleanValue();
    }

    /**
     * Values other than 1, 2 or 3 return the text "null", not a null reference.
     */
    public static String flexibilityName(int i) {
        if (i == 1) {
            return "INFLEXIBLE";
        }
        if (i == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        if (i != 3) {
            return "null";
        }
        return "FLEXIBLE_LOWER_BOUND";
    }

    /**
     * Values other than 1, 2 or 3 return the text "null", not a null reference.
     */
    public static String varianceName(int i) {
        if (i == 1) {
            return "INVARIANT";
        }
        if (i == 2) {
            return "IN";
        }
        if (i != 3) {
            return "null";
        }
        return "OUT";
    }
}

/*
 * Joins two strings with +, so a null argument appears as "null".
 */
package android.support.v4.media;

public final class TextUtils2 {
    public static String concatTwo(String a, String b) {
        return a + b;
    }
}

/*
 * Starts a new StringBuilder already holding the given text.
 */
package android.support.v4.media;

public final class LayoutUtils {
    public static StringBuilder newBuilderWith(String source) {
        return new StringBuilder().append(source);
    }
}

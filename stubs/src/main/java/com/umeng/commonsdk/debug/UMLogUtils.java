package com.umeng.commonsdk.debug;

/**
 * Stand-in for Umeng's log helper (not served).
 */
public final class UMLogUtils {
    private UMLogUtils() {
    }

    /** Gives the URL as it is, to be quoted in a log line. */
    public static String makeUrl(String url) {
        return url;
    }
}

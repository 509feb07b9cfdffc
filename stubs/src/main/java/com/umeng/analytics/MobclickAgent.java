package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (not served): events are accepted and dropped.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}

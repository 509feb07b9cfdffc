package me.jessyan.autosize;

import android.app.Activity;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Stand-in for AutoSize (not served): adapting a screen calls the adaptation hooks and leaves the
 * sizes as they are.
 */
public final class AutoSize {
    private AutoSize() {
    }

    /** Calls the hooks around the (empty) adaptation, unless the screen opts out with CancelAdapt. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) {
            return;
        }
        onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
            listener.onAdaptAfter(activity, activity);
        }
    }

    /** Would restore the system density; the sizes were never changed. */
    public static void cancelAdapt(Activity activity) {
    }
}

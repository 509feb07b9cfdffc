package me.jessyan.autosize;

import android.app.Activity;

/**
 * Stand-in for AutoSize's adaptation hook (AutoSize is not served): told before and after a screen
 * is adapted.
 */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}

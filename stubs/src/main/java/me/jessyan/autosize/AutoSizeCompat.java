package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Stand-in for AutoSize's resource adaptation (AutoSize is not served): the sizes are left as they
 * are.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
    }
}

/*
 * Holds the drawing defaults for an indicator seek bar: colours parsed from fixed hex strings, the
 * default typeface, and pixel sizes scaled from the given context's display metrics.
 */
package app.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import app.util.CommonUtils;

public class IndicatorStyle {
    public int accentColor;
    public int bubbleSize;
    public int indicatorColor;
    public int marginTop;
    public int primaryColor;
    public int strokeWidth;
    public int textColor;
    public int textPadding;
    public int textSize;
    public int thumbBorderColor;
    public int thumbColor;
    public int tickColor;
    public int tickTextSize;
    public int trackColor;
    public Typeface typeface;

    /**
     * Every size field is first set to zero and then set again below from the context's metrics,
     * so the final sizes always depend on the device density.
     */
    public IndicatorStyle(Context context) {
        primaryColor = Color.parseColor("#FF4081");
        textColor = Color.parseColor("#FFFFFF");
        textSize = 0;
        textPadding = 0;
        trackColor = Color.parseColor("#D7D7D7");
        strokeWidth = 0;
        thumbColor = Color.parseColor("#FF4081");
        thumbBorderColor = Color.parseColor("#FF4081");
        bubbleSize = 0;
        indicatorColor = Color.parseColor("#FF4081");
        tickColor = Color.parseColor("#FF4081");
        tickTextSize = 0;
        typeface = Typeface.DEFAULT;
        accentColor = Color.parseColor("#FF4081");
        marginTop = 0;
        // Converts 14 scaled pixels to whole pixels, adding 0.5 before the cast so it rounds; with
        // a scaledDensity of 2.0 this gives 28.5, which truncates to 28.
        textSize = (int) (((context.getResources().getDisplayMetrics().scaledDensity * 14.0f) + 0.5f));
        textPadding = CommonUtils.dpToPx(context, 2.0f);
        strokeWidth = CommonUtils.dpToPx(context, 2.0f);
        marginTop = CommonUtils.dpToPx(context, 10.0f);
        tickTextSize = (int) (((context.getResources().getDisplayMetrics().scaledDensity * 13.0f) + 0.5f));
        bubbleSize = CommonUtils.dpToPx(context, 14.0f);
    }
}

package app.indicator;

import app.common.ScreenWidthAdapter;

import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Callbacks for the start and end of touch tracking and for tick changes.
 */
public interface IndicatorSeekListener {
    void onStartTracking(IndicatorSeekBar seekBar);

    /** The value changed; by default this is the same as {@link #onSeeking}. */
    default void onTickChanged(ScreenWidthAdapter screenWidthAdapter) {
        onSeeking(screenWidthAdapter);
    }

    /** The value changed while the bar is dragged, under the name some listeners give it. */
    default void onSeeking(ScreenWidthAdapter seekParams) {
    }

    void onStopTracking(IndicatorSeekBar seekBar);
}

package app.indicator;

import app.common.ScreenWidthAdapter;

import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Callbacks for the start and end of touch tracking and for tick changes.
 */
public interface IndicatorSeekListener {
    void onStartTracking(IndicatorSeekBar seekBar);

    void onTickChanged(ScreenWidthAdapter screenWidthAdapter);

    void onStopTracking(IndicatorSeekBar seekBar);
}

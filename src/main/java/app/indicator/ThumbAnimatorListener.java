/*
 * Moves an indicator seek bar's thumb on each animation frame, stepping away from a starting
 * offset by the animated amount, then updating the bar's state, notifying its callback and
 * redrawing.
 */
package app.indicator;

import android.animation.ValueAnimator;

import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;

public class ThumbAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final int sectionIndex;
    public final float offset;

    public ThumbAnimatorListener(IndicatorSeekBar seekBar, float offset, int sectionIndex) {
        this.seekBar = seekBar;
        this.offset = offset;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        seekBar.previousPosition = seekBar.currentPosition;
        // Picks the direction: when the start offset lies beyond the target section's offset the
        // thumb moves back by the animated value, otherwise it moves forward.
        if (offset - seekBar.sectionOffsets[sectionIndex] > 0.0F) {
            seekBar.currentPosition = offset - (float) animation.getAnimatedValue();
        } else {
            seekBar.currentPosition = offset + (float) animation.getAnimatedValue();
        }
        seekBar.updateThumbPosition(seekBar.currentPosition);
        IndicatorSeekBar.updateSeekState(seekBar, false);
        if (seekBar.callback != null && seekBar.callbackEnabled) {
            seekBar.callback.onChanged();
            seekBar.refresh();
        }
        seekBar.invalidate();
    }
}

/*
 * Animator listener that stores each animated value as the checkbox fraction, then blends
 * uncheckedColor and checkedColor with weight 1 minus that fraction and posts a redraw. For
 * example, a fraction of 0.25 passes 0.75.
 */
package ui.checkbox.anim

import android.animation.ValueAnimator
import com.milavik.qbk.ui.widget.checkbox.SmoothCheckBox

class CheckColorReverseUpdater(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        checkBox.fraction = animator.animatedValue as Float
        checkBox.currentColor = SmoothCheckBox.blendColor(
            checkBox.uncheckedColor,
            checkBox.checkedColor,
            1 - checkBox.fraction!!
        )
        checkBox.postInvalidate()
    }
}

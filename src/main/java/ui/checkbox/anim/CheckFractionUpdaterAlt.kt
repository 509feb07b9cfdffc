/*
 * Writes each animated float into animScale and posts an invalidate, which can be called from a
 * thread other than the UI thread.
 */
package ui.checkbox.anim

import android.animation.ValueAnimator
import com.milavik.qbk.ui.widget.checkbox.SmoothCheckBox

class CheckFractionUpdaterAlt(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        checkBox.animScale = animator.animatedValue as Float
        checkBox.postInvalidate()
    }
}

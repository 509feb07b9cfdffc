/*
 * Copies each animated float into the checkbox's animScale, then posts an invalidate so that the
 * next draw uses the new scale.
 */
package ui.checkbox.anim

import android.animation.ValueAnimator
import com.milavik.qbk.ui.widget.checkbox.SmoothCheckBox

class CheckFractionUpdater(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        checkBox.animScale = animator.animatedValue as Float
        checkBox.postInvalidate()
    }
}

/*
 * Stores each animated value as the checkbox fraction and uses that same value as the blend weight
 * between checkedColor and disabledColor. The result goes into currentColor, and a redraw is
 * posted.
 */
package ui.checkbox.anim

import android.animation.ValueAnimator
import com.milavik.qbk.ui.widget.checkbox.SmoothCheckBox

class CheckColorUpdater(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        checkBox.fraction = animator.animatedValue as Float
        checkBox.currentColor = SmoothCheckBox.blendColor(checkBox.checkedColor, checkBox.disabledColor, checkBox.fraction!!)
        checkBox.postInvalidate()
    }
}

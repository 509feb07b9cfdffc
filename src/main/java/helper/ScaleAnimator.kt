package helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import common.WindowAlphaListener

/**
 * Animates a value from [fromScale] to [toScale] over [duration] ms: [onStart] gets every value
 * from the first frame on, [onEnd] runs once the last one is applied.
 */
class ScaleAnimator {
    var fromScale = 0f
    var toScale = 1f
    var duration = 300L
    var onStart: WindowAlphaListener? = null
    var onEnd: Runnable? = null

    fun start() {
        ValueAnimator.ofFloat(fromScale, toScale).apply {
            duration = this@ScaleAnimator.duration
            addUpdateListener { onStart?.applyWindowAlpha(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.run()
                }
            })
            start()
        }
    }
}

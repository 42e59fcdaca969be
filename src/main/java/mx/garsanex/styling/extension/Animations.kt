/*
 * Fades a view in by animating its alpha from 0 to 1 with an ObjectAnimator, and can run a
 * callback when the animation ends.
 */
package mx.garsanex.styling.extension

import android.animation.ObjectAnimator
import android.view.View
import mx.garsanex.styling.listeners.OnAnimatorListener

private const val ANIMATION_ALPHA_START = 0.0f
private const val ANIMATION_ALPHA_END = 1.0f
private const val ANIMATION_DURATION = 1200L

/**
 *  Make a smooth fade animation
 *  @param animDuration Animation duration
 *  @param onAnimationEnd Called on animation finished
 *  */
fun View.fadeAnimation(
    animDuration: Long = ANIMATION_DURATION,
    onAnimationEnd: (() -> Unit)? = null
) {
    // The start value is fixed at 0, so a view that is already visible drops to transparent before
    // fading back in.
    val animator =
        ObjectAnimator.ofFloat(
            this,
            View.ALPHA,
            ANIMATION_ALPHA_START,
            ANIMATION_ALPHA_END
        )

    animator.duration = animDuration
    onAnimationEnd?.let {
        animator.addListener(OnAnimatorListener { onAnimationEnd() })
    }

    animator.start()
}

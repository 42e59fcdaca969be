/*
 * Adapts Animator.AnimatorListener so callers supply only an end callback; cancel, repeat and
 * start events are ignored.
 */
package mx.garsanex.styling.listeners

import android.animation.Animator

class OnAnimatorListener(private val onAnimationEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}

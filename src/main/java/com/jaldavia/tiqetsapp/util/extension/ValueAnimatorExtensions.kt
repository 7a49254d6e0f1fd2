/*
 * Chainable helpers that attach end and per-frame update callbacks to a ValueAnimator and return
 * the same animator.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.animation.Animator
import android.animation.ValueAnimator

inline fun ValueAnimator.doOnEnd(
    crossinline action: (animator: ValueAnimator) -> Unit,
): ValueAnimator {
    addListener(object : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationStart(animation: Animator) = Unit

        // This also fires after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel. It passes the extended animator rather than the listener's argument.
        override fun onAnimationEnd(animation: Animator) {
            action(this@doOnEnd)
        }
    })
    return this
}

inline fun ValueAnimator.doOnUpdate(
    crossinline action: (animator: ValueAnimator) -> Unit,
): ValueAnimator = apply { addUpdateListener { animator -> action(animator) } }

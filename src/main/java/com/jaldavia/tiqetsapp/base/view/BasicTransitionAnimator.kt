/*
 * Drives an activity's shared-element enter transition with timeouts, so that the done callback
 * runs exactly once. setupEnterTransition increments a shared idling resource. It finishes at once
 * on restore or when animations are off. Otherwise it optionally postpones the transition until
 * layout, listens for the transition's end and starts a short timeout. When that fires, done runs
 * unless a shared element was detected, in which case a longer timeout ends things only if the
 * transition never started. done decrements the idling resource, balancing the increment.
 */
package com.jaldavia.tiqetsapp.base.view

import android.os.Bundle
import android.transition.Transition
import android.view.View
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.extension.areAnimationsEnabled
import com.jaldavia.tiqetsapp.util.extension.setOverallTransitionDuration
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementDetector
import androidx.appcompat.app.AppCompatActivity
import androidx.test.espresso.idling.CountingIdlingResource

/**
 * An animation driver for simple transition with limited timeout.
 *
 * @param activity A host activity
 * @param postponeUntilLayout Whether the enter transition is postponed until the content view is laid out
 * @param onDone Called once the transition is done or on timeout fallback
 */
class BasicTransitionAnimator internal constructor(
    private val activity: AppCompatActivity,
    private val postponeUntilLayout: Boolean,
    private val onDone: (() -> Unit)? = null,
) {

    private val sharedElementDetector = SharedElementDetector()
    private var transitionStarted = false
    private var onDoneCalled = false

    /**
     * Notifies host once and releases the idling resource.
     */
    fun done() {
        // The end listener and both timeouts can each reach done; this flag limits the callback
        // and the decrement to one per animator.
        if (onDoneCalled) {
            return
        }
        onDoneCalled = true
        onDone?.invoke()
        // Pairs with the increment in setupEnterTransition so each animator is counted once.
        idlingResource.decrement()
    }

    private fun startTimeout(view: View) {
        view.postDelayed({ handleTimeout(view) }, TRANSITION_TIMEOUT_SHORT)
    }

    private fun startFallbackTimeout(view: View) {
        view.postDelayed({ handleFallbackTimeout() }, TRANSITION_TIMEOUT_LONG)
    }

    /**
     * After 100 ms with no shared element there is nothing to wait for; with one, a further 300 ms
     * is allowed for the transition to start.
     */
    private fun handleTimeout(view: View) {
        if (sharedElementDetector.sharedElementDetected) {
            startFallbackTimeout(view)
        } else {
            done()
        }
    }

    private fun handleFallbackTimeout() {
        // If the transition started, onTransitionEnd is left to call done.
        if (!transitionStarted) {
            logError("Shared element was detected, but transition was never started")
            done()
        }
    }

    fun setupEnterTransition(savedInstanceState: Bundle?) {
        idlingResource.increment()
        // A restored activity or disabled animations run no transition, so it finishes at once
        // while still balancing the increment.
        if (savedInstanceState != null || !activity.areAnimationsEnabled) {
            done()
            return
        }

        // The detector is attached before the transition can start, so sharedElementDetected is
        // set by the time handleTimeout reads it.
        activity.setEnterSharedElementCallback(sharedElementDetector)

        if (postponeUntilLayout) {
            activity.postponeEnterTransition()
        }

        val content = activity.findViewById<View>(android.R.id.content)

        activity.window.setOverallTransitionDuration(TRANSITION_DURATION)
        activity.window.sharedElementEnterTransition.addListener(
            object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    // Finish on the next frame
                    content.post { done() }
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionStart(transition: Transition) {
                    transitionStarted = true
                }
            },
        )

        if (postponeUntilLayout) {
            // Content that is already laid out gets no further layout change, so waiting for one
            // would never start the transition.
            if (content.isLaidOut && !content.isLayoutRequested) {
                activity.startPostponedEnterTransition()
                // Content is already laid out, so no layout pass is awaited
                startTimeout(content)
            } else {
                content.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener is removed first, so only the first layout starts the
                            // transition and the timeout.
                            view.removeOnLayoutChangeListener(this)
                            activity.startPostponedEnterTransition()
                            startTimeout(content)
                        }
                    },
                )
            }
        } else {
            startTimeout(content)
        }
    }

    companion object {
        private const val TRANSITION_DURATION: Long = 150
        /**
         * Timeout delays in milliseconds for postDelayed: the short check, then the fallback wait.
         */
        private const val TRANSITION_TIMEOUT_SHORT: Long = 100
        private const val TRANSITION_TIMEOUT_LONG: Long = 300

        /**
         * Idling resource tracks all [BasicTransitionAnimator]s
         */
        val idlingResource = CountingIdlingResource(BasicTransitionAnimator::class.java.name)
    }
}

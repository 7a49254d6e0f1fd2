/*
 * Configures the window's enter and return transitions for a search screen and signals through
 * onEnd when entry is finished. With animations off, onEnd runs immediately. Otherwise a delayed
 * fallback runnable on the search view is cancelled as soon as the shared element enter transition
 * starts, and onEnd then runs 100 ms after that transition ends. The search view's searching state
 * switches on with animation as the shared element enters and switches off as it returns.
 */
package com.jaldavia.tiqetsapp.search.view

import android.app.Activity
import android.transition.Transition
import com.jaldavia.tiqetsapp.databinding.ActivitySearchBinding
import com.jaldavia.tiqetsapp.util.extension.areAnimationsEnabled

class SearchTransitionAnimator(private val activity: Activity) {

    fun setupEnterTransition(
        binding: ActivitySearchBinding,
        onEnd: () -> Unit,
    ) {
        if (!activity.areAnimationsEnabled) {
            onEnd()
            return
        }

        val onEndRunnable = Runnable { onEnd() }

        // Fallback: calls onEnd after the transition duration in case the shared element
        // transition never starts. It is removed once the transition starts.
        binding.searchView.postDelayed(onEndRunnable, SHARED_ELEMENT_TRANSITION_DURATION)
        binding.searchView.transitionName = SHARED_ELEMENT_TRANSITION_NAME

        activity.window.enterTransition.duration = SHARED_ELEMENT_TRANSITION_DURATION
        activity.window.setTransitionBackgroundFadeDuration(SHARED_ELEMENT_TRANSITION_DURATION)
        // The enter, background fade and shared element durations all use the same 150 ms as the
        // fallback delay, so the fallback fires at about the time an unstarted transition would
        // have ended.
        activity.window.sharedElementEnterTransition.duration = SHARED_ELEMENT_TRANSITION_DURATION
        // Use a separate instance for the return transition
        activity.window.sharedElementReturnTransition =
            activity.window.sharedElementReturnTransition.clone()

        activity.window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // The transition is running, so the fallback callback is no longer needed.
                binding.searchView.removeCallbacks(onEndRunnable)
                // Animate search view text changes
                binding.searchView.setSearching(searching = false, animate = false)
                // Resetting to false without animation first gives the animated change to true a
                // known starting state to animate from.
                binding.searchView.setSearching(searching = true, animate = true)
            }

            override fun onTransitionEnd(transition: Transition) {
                // Call onEnd after a short delay
                binding.searchView.postDelayed({
                    onEnd()
                }, 100)
            }

            // Cancel, pause and resume do nothing, so onEnd comes only from the end handler or
            // from the fallback when the start never fired.
            override fun onTransitionCancel(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionResume(transition: Transition) = Unit
        })

        activity.window.sharedElementReturnTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // The return transition reverses the enter effect by animating the view back out
                // of searching.
                binding.searchView.setSearching(searching = false, animate = true)
            }

            override fun onTransitionEnd(transition: Transition) = Unit
            override fun onTransitionCancel(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionResume(transition: Transition) = Unit
        })
    }

    companion object {
        private const val SHARED_ELEMENT_TRANSITION_DURATION = 150L
        const val SHARED_ELEMENT_TRANSITION_NAME = "SEARCH_VIEW"
    }
}

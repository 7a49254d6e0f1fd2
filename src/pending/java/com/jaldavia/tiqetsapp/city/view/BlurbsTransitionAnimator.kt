/*
 * Runs the window transitions of the blurbs screen. The background and the title of the first
 * visible list item move between screens as shared elements. The toolbar container, the page label
 * and the current item's text are left out of the window fade and faded by their own alpha
 * animators instead. setupEnterTransition postpones entry until the recycler view has laid out.
 * setupReturnTransition calls onComplete once the first excluded view's fade-out ends or is
 * cancelled.
 */
package com.jaldavia.tiqetsapp.city.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.databinding.ActivityBlurbsBinding
import com.jaldavia.tiqetsapp.util.ui.transition.ReflowText
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementDetector

class BlurbsTransitionAnimator(
    private val activity: AppCompatActivity,
    private val binding: ActivityBlurbsBinding,
) {
    companion object {
        private const val ENTER_TRANSITION_DURATION = 200L
        private const val POST_ENTER_TRANSITION_DURATION = 100L
        private const val PRE_RETURN_TRANSITION_DURATION = 100L
        private const val RETURN_TRANSITION_DURATION = 200L
        const val SHARED_ELEMENT_BACKGROUND_NAME = "SHARED_ELEMENT_BACKGROUND_NAME"
        const val SHARED_ELEMENT_TITLE_NAME = "SHARED_ELEMENT_TITLE_NAME"
    }

    /**
     * ChangeBounds moves the background and ReflowText moves the title, each matched by transition
     * name. The reflow's minimum and maximum are both the enter duration, so it runs for a fixed
     * length. Freeze frame is on only for the return.
     */
    private fun createSharedElementTransition(titleView: TextView?, isEnter: Boolean) = TransitionSet().apply {
        addTransition(ChangeBounds().apply {
            addTarget(SHARED_ELEMENT_BACKGROUND_NAME)
        })
        addTransition(ReflowText(activity).apply {
            addTarget(SHARED_ELEMENT_TITLE_NAME)
            if (titleView != null) {
                setTypeface(titleView.typeface)
            }
            setMinDuration(ENTER_TRANSITION_DURATION)
            setMaxDuration(ENTER_TRANSITION_DURATION)
            setFreezeFrame(!isEnter)
        })
        duration = ENTER_TRANSITION_DURATION
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * The adapter is cast to BlurbsAdapter. Both getters return null when no view holder is
     * visible.
     */
    private fun getCurrentTextView() =
        getVisibleViewHolder()?.let { (binding.blurbsRecyclerView.adapter as BlurbsAdapter).getBinding(it).textView }

    private fun getCurrentTitleView() =
        getVisibleViewHolder()?.let { (binding.blurbsRecyclerView.adapter as BlurbsAdapter).getBinding(it).titleView }

    /**
     * listOfNotNull drops the text view when no holder is visible. toolbarContainer always comes
     * first, and setupReturnTransition relies on that order.
     */
    private fun getExcludedViews() = listOfNotNull(binding.toolbarContainer, getCurrentTextView(), binding.pageLabel)

    private fun getVisibleViewHolder(): RecyclerView.ViewHolder? {
        val layoutManager = binding.blurbsRecyclerView.layoutManager as LinearLayoutManager
        // With no visible item this is RecyclerView.NO_POSITION, and the lookup below then returns
        // null.
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        return binding.blurbsRecyclerView.findViewHolderForAdapterPosition(firstVisiblePosition)
    }

    private fun startEnterTransition(titleView: TextView, detector: SharedElementDetector) {
        val excludedViews = getExcludedViews()
        val window = activity.window
        // The excluded views are kept out of the window fade. They start at alpha 0 and are faded
        // in by startPostEnterTransition after the shared elements settle.
        window.enterTransition = Fade().apply {
            duration = ENTER_TRANSITION_DURATION
            excludedViews.forEach { excludeTarget(it, true) }
        }
        activity.window.transitionBackgroundFadeDuration = ENTER_TRANSITION_DURATION
        excludedViews.forEach { it.alpha = 0f }
        val sharedWindow = activity.window
        sharedWindow.sharedElementEnterTransition = createSharedElementTransition(getCurrentTitleView(), true).apply {
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    startPostEnterTransition(titleView, excludedViews)
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }
        // The names are set before the postponed transition resumes, so the framework can match
        // shared elements by name when it starts.
        binding.backgroundView.transitionName = SHARED_ELEMENT_BACKGROUND_NAME
        titleView.transitionName = SHARED_ELEMENT_TITLE_NAME
        activity.startPostponedEnterTransition()
        // If no shared element was detected, the title and excluded views still need to be reset
        binding.root.postDelayed({
            if (!detector.sharedElementDetected) {
                startPostEnterTransition(titleView, excludedViews)
            }
        }, ENTER_TRANSITION_DURATION)
    }

    private fun startPostEnterTransition(titleView: TextView, excludedViews: List<View>) {
        // The title's name is cleared after entry. setupReturnTransition sets it again only when
        // the title should take part in the return.
        titleView.transitionName = null
        excludedViews.forEach {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f)
                .also {
                    it.duration = POST_ENTER_TRANSITION_DURATION
                    // Auto-cancel means a later alpha animator on the same view, such as the
                    // return fade-out, cancels this fade-in instead of running against it.
                    it.setAutoCancel(true)
                }
                .start()
        }
    }

    fun setupEnterTransition() {
        // Shared elements are drawn inside this window's hierarchy, not in the window overlay.
        activity.window.isSharedElementsUseOverlay = false
        // Entry waits until the list's first layout below, when the visible title view can be
        // found.
        activity.postponeEnterTransition()
        val detector = object : SharedElementDetector() {
            override fun onSharedElementStart(
                names: List<String?>,
                sharedElements: List<View?>,
                sharedElementSnapshots: List<View?>,
            ) {
                // Without a visible title, reflow setup is skipped.
                ReflowText.setupReflow(activity.intent, getCurrentTitleView() ?: return)
            }

            override fun onSharedElementEnd(
                sharedElementNames: List<String?>,
                sharedElements: List<View?>,
                sharedElementSnapshots: List<View?>,
            ) {
                ReflowText.setupReflow(ReflowText.ReflowableTextView(getCurrentTitleView() ?: return))
            }
        }
        activity.setEnterSharedElementCallback(detector)
        binding.blurbsRecyclerView.doOnLayout {
            val titleView = getCurrentTitleView()
            // If nothing is visible there is no title to share, so the postponed entry just
            // resumes without the custom transitions.
            if (titleView == null) {
                activity.startPostponedEnterTransition()
            } else {
                startEnterTransition(titleView, detector)
            }
        }
    }

    fun setupReturnTransition(onComplete: () -> Unit) {
        // The title only takes part in the shared element transition when the toolbar has no elevation
        val titleView = if (binding.toolbar.elevation > 0f) null else getCurrentTitleView()
        // A null titleView leaves the title out, so only the background moves.
        titleView?.transitionName = SHARED_ELEMENT_TITLE_NAME
        val excludedViews = getExcludedViews()
        val window = activity.window
        window.returnTransition = Fade().apply {
            duration = RETURN_TRANSITION_DURATION
            excludedViews.forEach { excludeTarget(it, true) }
        }
        // The set's duration is overridden here, but the reflow keeps the min and max it was given
        // in createSharedElementTransition.
        window.sharedElementReturnTransition = createSharedElementTransition(titleView, false).apply {
            duration = RETURN_TRANSITION_DURATION
        }
        excludedViews.forEachIndexed { i, it ->
            ObjectAnimator.ofFloat(it, View.ALPHA, 0f)
                .also {
                    it.duration = PRE_RETURN_TRANSITION_DURATION
                    it.setAutoCancel(true)
                    // Only the first animator, for toolbarContainer, gets the listener, so
                    // onComplete runs once. It runs on cancel too, so a cancelled fade does not
                    // block the return.
                    if (i == 0) it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) = onComplete()
                        override fun onAnimationCancel(animation: Animator) = onComplete()
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
                .start()
        }
        // With no views there are no animators to call onComplete, so it is called directly.
        if (excludedViews.isEmpty()) onComplete()
    }
}

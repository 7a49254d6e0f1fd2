/*
 * Holds back an activity's enter transition until a cached image and the list layout are ready,
 * then runs a shared-element transition into the image view. setupEnterTransition postpones the
 * transition, sets durations and asks the image loader for the first cached URL. Success leads to
 * startSharedElementTransition, and failure resumes the transition at once. Loads are tagged with
 * this instance and cancelled when the activity is destroyed.
 */
package com.jaldavia.tiqetsapp.base.view

import android.graphics.Bitmap
import android.transition.Transition
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.util.extension.areAnimationsEnabled
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.loadFirstFromCache

abstract class SimpleTransitionAnimator(val activity: AppCompatActivity) {

    abstract val recyclerView: RecyclerView
    abstract val imageView: RemoteImageView?
    abstract val imageLoader: ImageLoader
    abstract val imageUrls: List<String>
    abstract val sharedElementTransitionName: String

    abstract fun onAnimationStart(imageView: RemoteImageView)
    abstract fun onAnimationEnd(imageView: RemoteImageView)

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Cancels loads tagged with this instance in setupEnterTransition.
                imageLoader.cancelTag(this@SimpleTransitionAnimator)
            }
        })
    }

    private fun startSharedElementTransition(image: Bitmap) {
        // Shows the cached bitmap as placeholder and names the view for the shared-element match.
        // It then forwards the enter transition's start and end to the abstract callbacks and
        // resumes the postponed transition.
        fun startTransitionWithImage(imageView: RemoteImageView) {
            imageView.setPlaceholderBitmap(image)
            imageView.transitionName = sharedElementTransitionName

            // Use a clone of the return transition
            activity.window.sharedElementReturnTransition = activity.window.sharedElementReturnTransition.clone()
            activity.window.sharedElementEnterTransition
                .addListener(object : Transition.TransitionListener {
                    override fun onTransitionResume(transition: Transition) {}

                    override fun onTransitionPause(transition: Transition) {}

                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionEnd(transition: Transition) {
                        onAnimationEnd(imageView)
                    }

                    override fun onTransitionStart(transition: Transition) {
                        onAnimationStart(imageView)
                    }
                })
            activity.startPostponedEnterTransition()
        }

        // Read once into a local so the layout check and the listener use the same list.
        val recyclerView = recyclerView
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            // Start right away if the list is already laid out, otherwise wait for a layout pass.
            imageView?.let(::startTransitionWithImage) ?: activity.startPostponedEnterTransition()
        } else {
            // Removes itself on the first layout pass, so the transition starts only once. With no
            // image view, the transition still resumes, just without the placeholder.
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    imageView?.let(::startTransitionWithImage) ?: activity.startPostponedEnterTransition()
                }
            })
        }
    }

    fun setupEnterTransition() {
        if (!activity.areAnimationsEnabled || imageUrls.isEmpty()) {
            // Only animate if animations are enabled and there is an image to show.
            return
        }
        // Every path below ends in startPostponedEnterTransition: load failure, no image view, or
        // after the listener is attached.
        activity.postponeEnterTransition()

        // Set durations of different transitions while opening the activity
        activity.window.enterTransition.duration = SHARED_ELEMENT_TRANSITION_DURATION
        activity.window.transitionBackgroundFadeDuration = SHARED_ELEMENT_TRANSITION_DURATION
        activity.window.sharedElementEnterTransition.duration = SHARED_ELEMENT_TRANSITION_DURATION

        // Tags the load with this instance, which onDestroy cancels.
        imageLoader.loadFirstFromCache(
            imageUrls,
            this,
            onSuccess = ::startSharedElementTransition,
            onFailure = activity::startPostponedEnterTransition // Start the postponed enter transition if the resource is not ready
        )
    }

    companion object {
        /**
         * 150 ms, used for the window enter, background fade and shared-element enter transitions.
         */
        private const val SHARED_ELEMENT_TRANSITION_DURATION = 150L
    }
}

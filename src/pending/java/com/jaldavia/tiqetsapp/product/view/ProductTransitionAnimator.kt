/*
 * Animates a product image between the opening screen and this product screen, in both directions.
 * setupEnterTransition stores the binding, postpones the activity's enter transition and asks the
 * image loader for the first image from its cache. When the image arrives,
 * startSharedElementTransition waits for the module list to be laid out and then lays a separate
 * overlay view exactly over the slider's first image. It hides the real image while the overlay
 * shows and resumes the postponed transition. setupReturnTransition places the overlay the same
 * way before the screen closes.
 */
package com.jaldavia.tiqetsapp.product.view

import android.graphics.Bitmap
import android.graphics.Rect
import android.transition.Transition
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.databinding.ActivityProductBinding
import com.jaldavia.tiqetsapp.product.ProductPresenter
import com.jaldavia.tiqetsapp.util.extension.areAnimationsEnabled
import com.jaldavia.tiqetsapp.util.extension.runWithoutLayoutAnimations
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.loadFirstFromCache
import i.b.c.i_2
import i.p.d
import i.p.j_2

/**
 * Runs the shared element enter and return transitions between the first image of the
 * product screen's image slider and the screen that opened it.
 */
class ProductTransitionAnimator(
    private val activity: i_2,
    private val presenter: ProductPresenter,
    private val adapter: ProductModuleAdapter,
    private val imageLoader: ImageLoader,
    private val imageUrls: List<String>
) {
    /**
     * Set only by setupEnterTransition; while it is null every helper returns early, so the return
     * transition also does nothing if enter setup bailed out.
     */
    private var binding: ActivityProductBinding? = null

    init {
        activity.lifecycle.a(object : d {
            override fun onDestroy(owner: j_2) {
                // Cancels pending loads that used this animator as their tag in
                // loadFirstFromCache, so no callback touches the screen after destroy.
                imageLoader.cancelTag(this@ProductTransitionAnimator)
            }

            override fun onCreate(owner: j_2) = Unit
            override fun onStart(owner: j_2) = Unit
            override fun onResume(owner: j_2) = Unit
            override fun onPause(owner: j_2) = Unit
            override fun onStop(owner: j_2) = Unit
        })
    }

    private fun getFirstImageSliderFirstImageView(): RemoteImageView? {
        val binding = binding ?: return null
        val imageSliderPosition = adapter.firstImageSliderPosition
        val layoutManager = binding.rvProductModules.layoutManager as? LinearLayoutManager
        // Only a completely visible slider row counts: with the slider at position 0 and the first
        // completely visible item at 1, this returns null.
        if (layoutManager == null ||
            imageSliderPosition < layoutManager.findFirstCompletelyVisibleItemPosition() ||
            imageSliderPosition > layoutManager.findLastCompletelyVisibleItemPosition()
        ) return null
        val holder =
            binding.rvProductModules.findViewHolderForAdapterPosition(imageSliderPosition)
                ?: return null
        return adapter.getImageSliderFirstImageView(holder)
    }

    /**
     * Kept in a field so onTransitionStart can remove the same instance that doOnPreDraw
     * scheduled.
     */
    private val hideSharedElementRunnable = Runnable {
        setSharedElementVisible(false)
    }

    /** Position shared element to match real ImageView and set real ImageView to invisible. */
    private fun prepareSharedElement(imageView: View, image: Bitmap) {
        val binding = binding ?: return
        val bounds = Rect()
        // Drawing rect is in the image view's own coordinates; the next call maps it into the
        // constraint layout, e.g. a 400x300 image in a row at top 120 gives topMargin 120 and
        // height 300.
        imageView.getDrawingRect(bounds)
        binding.productConstraintLayout.offsetDescendantRectToMyCoords(imageView, bounds)
        binding.sharedElementImage.setImageBitmap(image)
        val element = binding.sharedElement
        element.transitionName = SHARED_ELEMENT_TRANSITION_NAME
        element.layoutParams = (element.layoutParams as ConstraintLayout.a).apply {
            leftMargin = bounds.left
            topMargin = bounds.top
            width = bounds.width()
            height = bounds.height()
        }
        setSharedElementVisible(true)
    }

    private fun setSharedElementVisible(visible: Boolean) {
        val binding = binding ?: return
        binding.sharedElement.parent.runWithoutLayoutAnimations {
            binding.sharedElement.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // The slider's first image is hidden while the overlay shows and shown again when it
        // hides, so only one copy is ever visible.
        adapter.firstImageSliderVisible = !visible
    }

    private fun startSharedElementTransition(image: Bitmap) {
        val binding = binding ?: return
        val rvProductModules = binding.rvProductModules

        fun whenShowingFirstImageFromLayout(block: () -> Unit) {
            // Visible positions and view holders are only valid after a layout pass, so the work
            // waits for the next layout if none has happened or one is pending.
            if (!rvProductModules.isLaidOut || rvProductModules.isLayoutRequested) {
                rvProductModules.doOnNextLayout { block() }
            } else {
                block()
            }
        }

        whenShowingFirstImageFromLayout {
            val imageView = getFirstImageSliderFirstImageView()
            if (imageView == null) {
                // Without a fully visible slider image the transition still starts, just without a
                // shared element, so the postponed screen is not left waiting.
                activity.startPostponedEnterTransition()
                return@whenShowingFirstImageFromLayout
            }
            // Gives the slider the already loaded bitmap as its placeholder, so the real view
            // matches the overlay when it is shown again.
            imageView.placeholderBitmap = image
            prepareSharedElement(imageView, image)

            activity.window.apply {
                sharedElementReturnTransition = sharedElementReturnTransition.clone()
                sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        // Presenter loading stays paused for the whole transition and resumes in
                        // onTransitionEnd.
                        presenter.loadingPaused = true
                        binding.sharedElement.removeCallbacks(hideSharedElementRunnable)
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        presenter.loadingPaused = false
                        // Posted so the overlay is removed and its name cleared on a later frame,
                        // after the transition's end is handled.
                        binding.sharedElement.post {
                            binding.sharedElement.transitionName = null
                            setSharedElementVisible(false)
                        }
                    }

                    override fun onTransitionCancel(transition: Transition) {
                    }

                    override fun onTransitionPause(transition: Transition) = Unit

                    override fun onTransitionResume(transition: Transition) = Unit
                })
            }

            // Starts the transition just before the overlay first draws and schedules a hide after
            // 100 ms, which onTransitionStart cancels.
            binding.sharedElement.doOnPreDraw {
                activity.startPostponedEnterTransition()
                // Hides the shared element unless the transition has started by then.
                binding.sharedElement.postDelayed(hideSharedElementRunnable, 100)
            }
        }
    }

    fun setupEnterTransition(binding: ActivityProductBinding) {
        // With animations off or no images nothing is postponed and binding stays null.
        if (!activity.areAnimationsEnabled) return
        if (imageUrls.isEmpty()) return

        this@ProductTransitionAnimator.binding = binding
        activity.postponeEnterTransition()
        activity.window.apply {
            enterTransition.duration = SHARED_ELEMENT_TRANSITION_DURATION
            transitionBackgroundFadeDuration = SHARED_ELEMENT_TRANSITION_DURATION
            sharedElementEnterTransition.duration = SHARED_ELEMENT_TRANSITION_DURATION
        }

        // Start loading first image
        imageLoader.loadFirstFromCache(
            imageUrls,
            this,
            ::startSharedElementTransition,
            activity::startPostponedEnterTransition
        )
    }

    fun setupReturnTransition() {
        // Reuses the bitmap the slider is showing; if there is none, or the slider is not fully
        // visible, no overlay is placed.
        val imageView = getFirstImageSliderFirstImageView()
        if (imageView != null) {
            val bitmap = imageView.visibleImage ?: return
            prepareSharedElement(imageView, bitmap)
        }
    }

    companion object {
        /**
         * Public so the opening screen can give its view the same transition name, which pairs the
         * two views.
         */
        const val SHARED_ELEMENT_TRANSITION_NAME = "PRODUCT_SHARED_ELEMENT"
        private const val SHARED_ELEMENT_TRANSITION_DURATION = 150L
    }
}

/*
 * Shows one review over the lightbox through two stacked pairs of top and bottom views, a
 * foreground pair and a background pair. Assigning either view-model property rebinds its pair at
 * once. setViewModel either rebinds the foreground directly, or binds the new view model to the
 * background, cross-fades the two pairs, and at the end moves it to the foreground and clears the
 * background. Clicks on the CTA and the review body go to the two callbacks.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.animation.ValueAnimator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.LightboxReviewOverlayBottomBinding
import com.jaldavia.tiqetsapp.databinding.LightboxReviewOverlayTopBinding
import com.jaldavia.tiqetsapp.util.extension.doOnEnd
import com.jaldavia.tiqetsapp.util.extension.doOnUpdate

class LightboxReviewOverlayHelper(
    private val topForegroundBinding: LightboxReviewOverlayTopBinding,
    private val topBackgroundBinding: LightboxReviewOverlayTopBinding,
    private val bottomForegroundBinding: LightboxReviewOverlayBottomBinding,
    private val bottomBackgroundBinding: LightboxReviewOverlayBottomBinding,
    private val onCtaClicked: (reviewId: String) -> Unit,
    private val onReviewBodyClicked: () -> Unit,
) {

    /**
     * The setter binds the views before storing the value, and rebinds even when the same value is
     * assigned again.
     */
    private var backgroundViewModel: LightboxReviewOverlayViewModel? = null
        set(value) {
            bindBackground(value)
            field = value
        }
    private var foregroundViewModel: LightboxReviewOverlayViewModel? = null
        set(value) {
            bindForeground(value)
            field = value
        }

    /**
     * The overlay's viewModel after it completes its current animation.
     * Used to debounce calls to `setViewModel`.
     *
     * Null when the overlay is not performing a short cross-fade animation.
     */
    private var animatingToViewModel: LightboxReviewOverlayViewModel? = null

    /**
     * The cross-fade animator still running, if any.
     */
    private var fadeAnimator: ValueAnimator? = null

    init {
        // Both properties start null, so this hides every root view until a view model is set.
        bindForeground(foregroundViewModel)
        bindBackground(backgroundViewModel)
    }

    private fun bind(binding: LightboxReviewOverlayTopBinding, viewModel: LightboxReviewOverlayViewModel?) {
        // isVisible false removes a view from layout, while the isInvisible lines below hide a
        // field but keep its space.
        binding.root.isVisible = viewModel != null
        binding.loadingSpinner.isVisible = viewModel?.isLoading == true
        binding.reviewer.isInvisible = viewModel?.reviewerNameAndCountry == null
        // The flag, when present, is appended after a space, so name text N with flag F gives "N
        // F", and with no flag just "N".
        binding.reviewer.text = viewModel?.let { lightboxReviewOverlayViewModel ->
            "${lightboxReviewOverlayViewModel.reviewerNameAndCountry}${lightboxReviewOverlayViewModel.reviewerCountryFlag.let { if (it == null) "" else " $it" }}"
        }
        binding.reviewDate.isInvisible = viewModel?.reviewDate == null
        binding.reviewDate.text = viewModel?.reviewDate
    }

    private fun bind(binding: LightboxReviewOverlayBottomBinding, viewModel: LightboxReviewOverlayViewModel?) {
        binding.root.isVisible = viewModel != null
        binding.collapsedReviewText.text = viewModel?.reviewBody
        binding.expandedReviewText.text = viewModel?.reviewBody
        // Listeners are set again on every bind; the body listener ignores the view model and
        // always calls onReviewBodyClicked.
        binding.collapsedReviewText.setOnClickListener { onReviewBodyClicked() }
        binding.expandedReviewText.setOnClickListener { onReviewBodyClicked() }
        // At most one of the two body views is shown; a null view model or a null body hides both.
        binding.collapsedReviewText.isVisible = viewModel?.reviewBodyExpanded == false
                && viewModel?.reviewBody != null
        binding.expandedReviewText.isVisible = viewModel?.reviewBodyExpanded == true
                && viewModel?.reviewBody != null
        binding.ratingStars.isVisible = viewModel?.ratingStars != null
        binding.ratingStars.rating = viewModel?.ratingStars ?: 0f
        binding.ratingText.isVisible = viewModel?.ratingTextual != null
        binding.ratingText.text = viewModel?.ratingTextual
        binding.productTitle.isVisible = viewModel?.productTitle != null
        binding.productTitle.text = viewModel?.productTitle
        binding.ctaButton.isVisible = viewModel?.ctaButton != null
        binding.ctaButton.text = viewModel?.ctaButton
        // The listener captures the view model passed to this bind, so a click reports that
        // layer's review id and does nothing when the id is null.
        binding.ctaButton.setOnClickListener {
            val reviewId = viewModel?.reviewId
            if (reviewId != null) {
                onCtaClicked(reviewId)
            }
        }
    }

    private fun bindBackground(viewModel: LightboxReviewOverlayViewModel?) {
        bind(topBackgroundBinding, viewModel)
        bind(bottomBackgroundBinding, viewModel)
    }

    private fun bindForeground(viewModel: LightboxReviewOverlayViewModel?) {
        bind(topForegroundBinding, viewModel)
        bind(bottomForegroundBinding, viewModel)
    }

    /**
     * Set the [LightboxReviewOverlayViewModel] that should be displayed by this animated overlay helper.
     * The overlay will transition from the current view model display to the new view model by performing a simple
     * cross-fade animation when [animate] is true.
     */
    fun setViewModel(viewModel: LightboxReviewOverlayViewModel?, animate: Boolean) {
        // A repeated request for the target that is already fading in is ignored, so the running
        // fade is not cut short; a null target never takes this path.
        if (viewModel != null && animatingToViewModel == viewModel) {
            return
        }
        // Any cross-fade still running is finished first, so its target becomes the foreground.
        fadeAnimator?.end()
        // Once the fade has ended nothing is animating, so a request equal to the current
        // foreground needs no work.
        if (animatingToViewModel == null && foregroundViewModel == viewModel) {
            return
        }
        // When only fields other than the body, reviewer and date change, for example the expanded
        // flag, the foreground is rebound in place without a fade.
        if (!animate || viewModelsContainSameReview(foregroundViewModel, viewModel)) {
            foregroundViewModel = viewModel
            return
        }

        animatingToViewModel = viewModel
        backgroundViewModel = viewModel

        ValueAnimator.ofFloat(0f, 1f)
            .also { fadeAnimator = it }
            .setDuration(FADE_DURATION)
            .doOnUpdate {
                // Progress runs from 0 to 1 over FADE_DURATION; at 0.25 the foreground pair is at
                // alpha 0.75 and the background pair at 0.25.
                val fadeProgress = it.animatedValue as Float
                topForegroundBinding.root.alpha = 1f - fadeProgress
                bottomForegroundBinding.root.alpha = 1f - fadeProgress
                topBackgroundBinding.root.alpha = fadeProgress
                bottomBackgroundBinding.root.alpha = fadeProgress
            }
            .doOnEnd {
                topForegroundBinding.root.alpha = 1f
                bottomForegroundBinding.root.alpha = 1f
                topBackgroundBinding.root.alpha = 0f
                bottomBackgroundBinding.root.alpha = 0f

                // The foreground takes the new view model before the background is cleared, so the
                // review stays on screen at full alpha while the background pair is hidden.
                foregroundViewModel = viewModel
                animatingToViewModel = null
                backgroundViewModel = null
                // Ending a finished animator would start it again and repeat this callback.
                fadeAnimator = null
            }
            .start()
    }

    /**
     * Compares only the body, the reviewer name and country, and the date, null-safely, so two
     * null view models count as the same review.
     */
    private fun viewModelsContainSameReview(viewModel1: LightboxReviewOverlayViewModel?, viewModel2: LightboxReviewOverlayViewModel?) =
        viewModel1?.reviewBody == viewModel2?.reviewBody
                && viewModel1?.reviewerNameAndCountry == viewModel2?.reviewerNameAndCountry
                && viewModel1?.reviewDate == viewModel2?.reviewDate

    private companion object {

        /**
         * The duration, in milliseconds, of the cross-fade animation used to transition between
         * lightbox review overlay view models.
         */
        const val FADE_DURATION: Long = 400L
    }
}

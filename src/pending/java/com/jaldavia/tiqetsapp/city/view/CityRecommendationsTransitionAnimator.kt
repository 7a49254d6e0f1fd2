/*
 * Supplies SimpleTransitionAnimator with the shared-element image of the city recommendations
 * list, taken from the header square image module at a given adapter position. getImageView() uses
 * position 0 for the entering animation. setupReturnTransition(page) gives the image at another
 * position the same transition name, so the return transition targets that view. The end hook
 * clears the name from the animated view and then tells the presenter.
 */
package com.jaldavia.tiqetsapp.city.view

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.base.view.SimpleTransitionAnimator
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter
import com.jaldavia.tiqetsapp.uimodules.HeaderSquareImage
import com.jaldavia.tiqetsapp.util.network.ImageLoader

/**
 * Class dealing with the transition shared element animation.
 */
class CityRecommendationsTransitionAnimator(
    activity: AppCompatActivity,
    private val presenter: CityRecommendationsPresenter,
    override val imageUrls: List<String>,
    override val imageLoader: ImageLoader,
    override val recyclerView: RecyclerView
) : SimpleTransitionAnimator(activity) {

    override val sharedElementTransitionName: String
        get() = SHARED_ELEMENT_TRANSITION_NAME

    companion object {
        /**
         * Name of the shared element transition.
         */
        const val SHARED_ELEMENT_TRANSITION_NAME = "CITY_RECOMMENDATIONS_SHARED_ELEMENT"
    }

    override fun getImageView(): RemoteImageView? {
        return getImageView(0)
    }

    override fun onAnimationEnd(imageView: RemoteImageView) {
        // Clearing the name means the only view carrying it afterwards is the one
        // setupReturnTransition tags.
        imageView.transitionName = null
        presenter.onViewTransitionEnd()
    }

    override fun onAnimationStart(imageView: RemoteImageView) {
        // Do nothing
    }

    /**
     * When the page has no header square image or no bound view holder, no view gets the name.
     */
    fun setupReturnTransition(page: Int) {
        val imageView = getImageView(page)
        imageView?.transitionName = SHARED_ELEMENT_TRANSITION_NAME
    }

    /**
     * Reads the first module of the recommendation at page. It returns null when page is out of
     * range (getOrNull), when that module is not a HeaderSquareImage, or when the RecyclerView has
     * no view holder for that position.
     */
    private fun getImageView(page: Int): RemoteImageView? {
        val adapter = recyclerView.adapter as CityRecommendationsAdapter
        val module = adapter.recommendations.getOrNull(page)?.first()
        if (module !is HeaderSquareImage) {
            return null
        }
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(page) ?: return null
        return adapter.getImageView(viewHolder)
    }
}

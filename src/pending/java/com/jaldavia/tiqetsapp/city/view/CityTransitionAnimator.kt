/*
 * Supplies SimpleTransitionAnimator with the hero header image shown at position 0 of the city
 * RecyclerView. It also pauses the presenter's loading while the animation runs. The start hook
 * calls setLoadingPaused(true) and the end hook setLoadingPaused(false), so loading stays paused
 * until the end hook runs.
 */
package com.jaldavia.tiqetsapp.city.view

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.base.view.SimpleTransitionAnimator
import com.jaldavia.tiqetsapp.city.CityPresenter
import com.jaldavia.tiqetsapp.databinding.ModuleHeroHeaderBinding
import com.jaldavia.tiqetsapp.uimodules.viewholders.ModuleViewHolder
import com.jaldavia.tiqetsapp.util.network.ImageLoader

/**
 * Class dealing with the transition shared element animation.
 */
class CityTransitionAnimator(
    activity: AppCompatActivity,
    private val presenter: CityPresenter,
    override val imageLoader: ImageLoader,
    override val imageUrls: List<String>,
    override val recyclerView: RecyclerView
) : SimpleTransitionAnimator(activity) {

    companion object {
        /**
         * Name of the shared element transition.
         */
        const val SHARED_ELEMENT_TRANSITION_NAME = "CITY_SHARED_ELEMENT"
    }

    override val sharedElementTransitionName: String
        get() = SHARED_ELEMENT_TRANSITION_NAME

    override fun getImageView(): RemoteImageView? {
        // Returns null when position 0 has no view holder, when that holder is not a
        // ModuleViewHolder, or when its binding is not a hero header; heroHeaderView may also be
        // null.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(0) as? ModuleViewHolder
        val binding = viewHolder?.binding
        return if (binding is ModuleHeroHeaderBinding) {
            binding.heroHeaderView?.getImageView()
        } else {
            null
        }
    }

    override fun onAnimationEnd(imageView: RemoteImageView) {
        presenter.setLoadingPaused(false)
    }

    override fun onAnimationStart(imageView: RemoteImageView) {
        presenter.setLoadingPaused(true)
    }
}

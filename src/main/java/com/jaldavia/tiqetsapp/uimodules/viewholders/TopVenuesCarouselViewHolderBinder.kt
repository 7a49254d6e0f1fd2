/*
 * Shows a top-venues carousel module: inflate builds each carousel view once, hiding its show-all
 * link and installing a cards adapter that receives the listener. onBindView then pushes the
 * module's title, items and analytics event into that adapter.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jaldavia.tiqetsapp.common.uimodules.mappers.TopVenuesCarousel
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding

/**
 * Binds a [TopVenuesCarousel] to a card carousel without the `show all` button.
 */
class TopVenuesCarouselViewHolderBinder<T>(
    private val listener: T,
) : BaseModuleViewHolderBinder<TopVenuesCarousel, ModuleCardCarouselBinding>(TopVenuesCarousel::class.java)
        where T : UiModuleActionListener, T : UiModuleWishListButtonListener {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        // Turning off change animations stops cards that are updated in place from cross-fading,
        // and the safe cast leaves other animator types untouched.
        return ModuleCardCarouselBinding.inflate(layoutInflater, parent, false).also { binding ->
            binding.cardShowAllView.visibility = View.GONE
            (binding.cardsCarouselView.itemAnimator as? SimpleItemAnimator)
                ?.supportsChangeAnimations = false
            binding.cardsCarouselView.adapter = TopVenueCardsAdapter(listener)
        }
    }

    /**
     * The adapter cast assumes inflate installed a TopVenueCardsAdapter on this view.
     */
    override fun onBindView(binding: ModuleCardCarouselBinding, module: TopVenuesCarousel, position: Int) {
        binding.cardTitleView.text = module.title
        (binding.cardsCarouselView.adapter as TopVenueCardsAdapter<*>)
            .update(module.items, module.analyticsEvent)
    }
}

/*
 * Binds a trip city card with a chevron that rotates with the expanded state and a timeline shown
 * only when expanded. The chevron's tag keeps the last bound module, so the next bind can tell a
 * state change of the same card from a recycled view showing another card.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleTripCityCardBinding
import com.jaldavia.tiqetsapp.uimodules.TripCityCard
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon

class TripCityCardViewHolderBinder(
    private val onCardClicked: (String) -> Unit,
) : BaseModuleViewHolderBinder<TripCityCard, ModuleTripCityCardBinding>(TripCityCard::class.java) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleTripCityCardBinding {
        return ModuleTripCityCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleTripCityCardBinding, module: TripCityCard, position: Int) {
        binding.image.setImageUrl(module.imageUrl)

        binding.badge.isVisible = module.badgeLabel != null
        binding.badge.text = module.badgeLabel

        binding.title.text = module.title
        binding.subtitle.text = module.subtitle

        // Animate the chevron only when the same card is re-bound
        binding.chevron.rotateExpansionIcon(module.showExpanded, binding.chevron.tag?.let {
            it as? TripCityCard
        }?.isTheSameItemAs(module) ?: false)
        // This must follow the rotation call, which reads the previous tag; no tag, or a different
        // item, means no animation.
        binding.chevron.tag = module

        binding.root.setOnClickListener { onCardClicked(module.tripId) }
        // The timeline is invisible rather than gone, so it still takes up its space when
        // collapsed.
        binding.timeline.isInvisible = !module.showExpanded
    }
}

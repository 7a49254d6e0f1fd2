/*
 * Binds a trip city header whose chevron rotates with the expanded state. The chevron's tag stores
 * the last bound header, so only a re-bind of the same item animates.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleTripCityHeaderBinding
import com.jaldavia.tiqetsapp.uimodules.TripCityHeader
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon

class TripCityHeaderViewHolderBinder(
    private val onHeaderClicked: (String) -> Unit,
) : BaseModuleViewHolderBinder<TripCityHeader, ModuleTripCityHeaderBinding>(TripCityHeader::class.java) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleTripCityHeaderBinding {
        return ModuleTripCityHeaderBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleTripCityHeaderBinding, module: TripCityHeader, position: Int) {
        binding.image.setImageUrl(module.imageUrl)

        binding.title.text = module.title
        binding.subtitle.text = module.subtitle

        // Animate the chevron only when the same header is re-bound
        binding.chevron.rotateExpansionIcon(module.showExpanded, binding.chevron.tag?.let {
            it as? TripCityHeader
        }?.isTheSameItemAs(module) ?: false)
        // This is set after the rotation call, which must see the previous module; a missing or
        // other-typed tag gives false.
        binding.chevron.tag = module

        // The listener is reset on each bind, so clicks carry the current module's trip ID.
        binding.root.setOnClickListener { onHeaderClicked(module.tripId) }
    }
}

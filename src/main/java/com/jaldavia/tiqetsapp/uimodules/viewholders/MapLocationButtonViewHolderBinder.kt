/*
 * Binds a single map-location button that shows the module's title. Tapping anywhere on the row
 * passes the module's Google Maps URL and analytics event to the listener's onWebUrl.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleMapLocationButtonBinding
import com.jaldavia.tiqetsapp.uimodules.MapLocationButton

class MapLocationButtonViewHolderBinder(private val listener: UiModuleActionListener) :
    BaseModuleViewHolderBinder<MapLocationButton, ModuleMapLocationButtonBinding>(MapLocationButton::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleMapLocationButtonBinding = ModuleMapLocationButtonBinding.inflate(layoutInflater, parent, false)


    override fun onBindView(
        binding: ModuleMapLocationButtonBinding,
        module: MapLocationButton,
        position: Int
    ) {
        binding.title.text = (module.title)
        // The click listener is replaced on each bind, so a recycled view opens the URL of the
        // module it now shows.
        binding.root.setOnClickListener {
            listener.onWebUrl(module.gmaps_url, module.amplitude_event)
        }
    }

}

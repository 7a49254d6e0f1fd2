/*
 * Binds one map-location row with an optional ordinal label, a title and a subtitle. Tapping the
 * row opens the location's Google Maps URL through the listener's onWebUrl, but only when that URL
 * is present.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleMapLocationBinding
import com.jaldavia.tiqetsapp.uimodules.MapLocation

class MapLocationViewHolderBinder(private val listener: UiModuleActionListener) :
    BaseModuleViewHolderBinder<MapLocation, ModuleMapLocationBinding>(MapLocation::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleMapLocationBinding = ModuleMapLocationBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleMapLocationBinding,
        module: MapLocation,
        position: Int
    ) {
        // A null or empty ordinal sets the label to GONE, so it takes no space. For example, ""
        // hides it and "3" shows it.
        binding.ordinalLabel.apply {
            visibility =
                if (module.ordinal.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = module.ordinal
        }

        binding.locationTitle.text = module.title
        binding.locationSubTitle.text = module.subtitle

        binding.root.setOnClickListener {
            // The URL is copied to a local so the null check smart-casts it. A row with no URL
            // ignores taps.
            val gmapsUrl = module.gmaps_url
            if (gmapsUrl != null) {
                listener.onWebUrl(gmapsUrl, module.amplitude_event)
            }
        }
    }


}

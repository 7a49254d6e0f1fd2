/*
 * Binds a location-request prompt whose title, subtitle and button text depend on the module's
 * request type: either the app's location permission or the device's location setting. A tap on
 * the button reports that same type to the RequestLocationListener, so the parent decides which
 * system prompt to show.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleRequestLocationBinding
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationType
import com.jaldavia.tiqetsapp.util.extension.context

class RequestLocationViewHolderBinder(private val requestLocationListener: RequestLocationListener) :
    BaseModuleViewHolderBinder<RequestLocationMapper.Module, ModuleRequestLocationBinding>(
        RequestLocationMapper.Module::class.java
    ) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleRequestLocationBinding =
        ModuleRequestLocationBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleRequestLocationBinding, module: RequestLocationMapper.Module, position: Int) {
        with(binding.context) {
            // The when covers both RequestLocationType values without an else branch. A new enum
            // value would need its own text here.
            when (module.requestLocationType) {
                RequestLocationType.PERMISSION -> {
                    binding.tvTitle.text = getString(R.string.request_location_permission_title)
                    binding.tvSubtitle.text = getString(R.string.request_location_permission_text)
                    binding.btCTA.text = getString(R.string.request_location_permission_button_text)
                }

                RequestLocationType.DEVICE_LOCATION -> {
                    binding.tvTitle.text = getString(R.string.request_device_location_title)
                    binding.tvSubtitle.text = getString(R.string.request_device_location_text)
                    binding.btCTA.text = getString(R.string.request_device_location_button_text)
                }
            }
        }

        // The listener captures this module's type, so a recycled view reports the type it was
        // last bound with.
        binding.btCTA.setOnClickListener {
            requestLocationListener.onRequestLocationButtonClicked(module.requestLocationType)
        }
    }
}

/*
 * Binds a RedemptionPoint module's title, address and instructions into its layout. The address
 * and instructions are hidden when they are absent. Tapping the row hands the module's maps url
 * and analytics event to the action listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleRedemptionPointBinding
import com.jaldavia.tiqetsapp.uimodules.RedemptionPoint

class RedemptionPointViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<RedemptionPoint, ModuleRedemptionPointBinding>(RedemptionPoint::class.java) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleRedemptionPointBinding =
        ModuleRedemptionPointBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleRedemptionPointBinding, module: RedemptionPoint, position: Int) {
        binding.tvRedemptionPointTitle.text = module.title
        binding.tvRedemptionPointAddress.text = module.address
        // The address is hidden for both null and empty values. The same rule applies to the
        // instructions below.
        binding.tvRedemptionPointAddress.isVisible = !module.address.isNullOrEmpty()
        binding.tvRedemptionPointInstructions.text = module.instructions
        binding.tvRedemptionPointInstructions.isVisible = !module.instructions.isNullOrEmpty()
        // When gmaps_url is null, the tap does nothing. The listener is reset on each bind, so a
        // recycled row never keeps the previous module's url.
        binding.root.setOnClickListener {
            module.gmaps_url?.let { gmapsUrl ->
                listener.onWebUrl(gmapsUrl, module.amplitude_event)
            }
        }
    }
}

/*
 * Supplies the layout for a hidden tracking module through a single shared binder object. Its bind
 * step changes nothing, so each view shows exactly what inflation produced.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleHiddenTrackingBinding
import com.jaldavia.tiqetsapp.uimodules.HiddenTracking

object HiddenTrackingViewHolderBinder : BaseModuleViewHolderBinder<HiddenTracking,
    ModuleHiddenTrackingBinding>(HiddenTracking::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleHiddenTrackingBinding {
        // Passing false leaves attaching the root view to the caller.
        return ModuleHiddenTrackingBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleHiddenTrackingBinding,
        module: HiddenTracking,
        position: Int,
    ) {
        // do nothing
    }
}

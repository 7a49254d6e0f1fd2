/*
 * Binds a CityButton module to a single button. The module's title becomes the label, and a tap
 * passes the module's City to the injected CityButtonEventListener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCityButtonBinding
import com.jaldavia.tiqetsapp.uimodules.CityButton

class CityButtonViewHolderBinder(
    private val cityButtonEventListener: CityButtonEventListener
) : BaseModuleViewHolderBinder<CityButton, ModuleCityButtonBinding> (
    CityButton::class.java
) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCityButtonBinding {
        return ModuleCityButtonBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleCityButtonBinding, module: CityButton, index: Int) {
        binding.button.setText(module.title)
        // The click listener is replaced on every bind, so a reused view reports the city of the
        // module bound most recently.
        binding.button.setOnClickListener {
            cityButtonEventListener.onCityButtonClicked(module.city)
        }
    }
}

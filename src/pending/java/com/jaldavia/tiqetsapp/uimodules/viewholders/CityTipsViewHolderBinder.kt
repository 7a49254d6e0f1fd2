/*
 * Binds a city tips module into its inflated layout. It shows the title and forwards taps on the
 * whole item to CityTipsListener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCityTipsBinding
import com.jaldavia.tiqetsapp.uimodules.CityTips

class CityTipsViewHolderBinder(
    private val listener: CityTipsListener
) : BaseModuleViewHolderBinder<CityTips, ModuleCityTipsBinding>(CityTips::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleCityTipsBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleCityTipsBinding, module: CityTips, position: Int) = with(binding) {
        tvTitle.text = module.title
        // The listener is set again on every bind, so a recycled view reports the title of the
        // module it currently shows.
        root.setOnClickListener { listener.onCityTipsClick(module.title) }
    }

}

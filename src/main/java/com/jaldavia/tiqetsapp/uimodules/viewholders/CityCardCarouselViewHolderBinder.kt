/*
 * Binds a city-card carousel module: a title, an optional "show all" button and a horizontal list
 * of city cards. onViewCreated installs the nested adapter once per created view, and onBindView
 * then casts that adapter back to UiModuleAdapter to push the module's items, so the two must run
 * in that order. Each nested city card gets a listener wrapped by wrapCollectionListener, and that
 * listener reads the carousel's amplitude_event through getModule rather than holding one module.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.CityCardCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate

class CityCardCarouselViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<CityCardCarousel, ModuleCardCarouselBinding>(CityCardCarousel::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModuleCardCarouselBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: CityCardCarousel,
        position: Int
    ) {
        binding.cardTitleView.text = module.title
        // The button is shown only when both its title and its URL are present; otherwise it is
        // hidden, so a recycled view never shows the previous module's button.
        if (module.button_title != null && module.button_app_url != null) {
            binding.cardShowAllView.visibility = View.VISIBLE
            binding.cardShowAllView.text = module.button_title
            binding.cardShowAllView.setOnClickListener {
                listener.onAction(
                    binding.root,
                    module.button_app_url,
                    null,
                    null,
                    module.button_amplitude_event
                )
            }
        } else {
            binding.cardShowAllView.visibility = View.GONE
        }

        binding.cardsCarouselView.stickyUpdate {
            (adapter as UiModuleAdapter).apply {
                modules = module.items
            }
        }
    }

    override fun onViewCreated(binding: ModuleCardCarouselBinding, getModule: () -> CityCardCarousel?) {
        binding.cardsCarouselView.adapter = object : UiModuleAdapter() {
            override val binders = listOf(
                CityCardViewHolderBinder(
                    listener.wrapCollectionListener { getModule()?.amplitude_event }
                )
            )
        }
    }
}

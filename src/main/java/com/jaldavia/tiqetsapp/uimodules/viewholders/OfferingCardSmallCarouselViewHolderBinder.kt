/*
 * Shows a small offering-card carousel straight from an OfferingCardSmallCarousel. The module and
 * its own items are bound through a view binder set up with a carousel style. A nested adapter
 * draws each card with a small-card binder, and that binder's listener is wrapped with the
 * carousel's analytics event, looked up lazily.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmallCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallCarouselStyle
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallCarouselViewBinder

class OfferingCardSmallCarouselViewHolderBinder(
    private val listener: UiModuleActionListener,
    style: OfferingCardSmallCarouselStyle = OfferingCardSmallCarouselStyle()
) : BaseModuleViewHolderBinder<OfferingCardSmallCarousel, ModuleCardCarouselBinding>(
    moduleClass = OfferingCardSmallCarousel::class.java
) {
    private val viewBinder = OfferingCardSmallCarouselViewBinder(listener, style)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding =
        viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(binding: ModuleCardCarouselBinding, module: OfferingCardSmallCarousel, position: Int) =
        viewBinder.bind(binding, module, module.items)

    override fun onViewCreated(
        binding: ModuleCardCarouselBinding,
        getModule: () -> OfferingCardSmallCarousel?
    ) = binding.cardsCarouselView.setAdapter(object : UiModuleAdapter() {
        override val binders = listOf(
            OfferingCardSmallViewHolderBinder(
                style = CardStyle.IN_HORIZONTAL_LIST,
                listener = listener.wrapCollectionListener {
                    // Read when the wrapper calls it, not when the adapter is built, so it follows
                    // the module bound now. It is null if none is bound.
                    getModule()?.amplitude_event
                }
            )
        )

    })
}

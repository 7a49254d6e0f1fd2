/*
 * Uses the same carousel layout as the mapped variant but takes an OfferingCardMediumCarousel
 * directly. The carousel and its own items are bound, and each inner card uses a binder with no
 * wish-list listener. Inner card actions are wrapped with the carousel's analytics event, which is
 * looked up lazily from the bound module.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMediumCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardMediumCarouselViewBinder

class OfferingCardMediumCarouselViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<OfferingCardMediumCarousel, ModuleCardCarouselBinding>(
    OfferingCardMediumCarousel::class.java
) {
    private val viewBinder = OfferingCardMediumCarouselViewBinder(listener)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding =
        viewBinder.inflate(layoutInflater, parent)

    /**
     * The module is passed both as the carousel and, through items, as the list of cards.
     */
    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: OfferingCardMediumCarousel,
        position: Int
    ) = viewBinder.bind(binding, module, module.items)

    override fun onViewCreated(
        binding: ModuleCardCarouselBinding,
        getModule: () -> OfferingCardMediumCarousel?
    ) = binding.cardsCarouselView.setAdapter(object : UiModuleAdapter() {
        override val binders = listOf(
            OfferingCardMediumViewHolderBinder(
                style = CardStyle.IN_HORIZONTAL_LIST,
                listener = listener.wrapCollectionListener {
                    // Read when the wrapper asks for it, so rebinding to another carousel changes
                    // the event. It is null if no module is bound.
                    getModule()?.amplitude_event
                }
            )
        )

    })
}

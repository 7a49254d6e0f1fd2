/*
 * Shows a mapped carousel of medium offering cards as one list module. The carousel layout is
 * inflated and bound through a view binder, and a nested adapter with a single binder draws each
 * mapped card. Card actions inside the carousel go through a listener wrapped with the carousel's
 * analytics event, which is read from whichever module is bound at that moment. The wish-list
 * listener reaches the inner cards unchanged.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardMediumCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper

class OfferingCardMediumCarouselMappedViewHolderBinder(
    private val actionListener: UiModuleActionListener,
    private val wishListButtonListener: UiModuleWishListButtonListener
) : BaseModuleViewHolderBinder<OfferingCardMediumCarouselMapper.Module, ModuleCardCarouselBinding>(
    OfferingCardMediumCarouselMapper.Module::class.java
) {
    /**
     * One view binder per holder binder, so the outer layout is always inflated and bound the same
     * way.
     */
    private val viewBinder = OfferingCardMediumCarouselViewBinder(actionListener)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding =
        viewBinder.inflate(layoutInflater, parent)

    /**
     * The carousel data and the items from the mapper are bound, not a raw item list.
     */
    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: OfferingCardMediumCarouselMapper.Module,
        position: Int
    ) = viewBinder.bind(binding, module.carousel, module.mappedItems)

    override fun onViewCreated(
        binding: ModuleCardCarouselBinding,
        getModule: () -> OfferingCardMediumCarouselMapper.Module?
    ) = binding.cardsCarouselView.setAdapter(object : UiModuleAdapter() {
        override val binders = listOf(
            OfferingCardMediumMappedViewHolderBinder(
                style = CardStyle.IN_HORIZONTAL_LIST,
                actionListener = actionListener.wrapCollectionListener {
                    // Runs through getModule when it is called rather than when the adapter is
                    // built, so it tracks the module bound now. It is null if no module is bound
                    // or the carousel has no event.
                    getModule()?.carousel?.amplitude_event
                },
                wishListButtonListener = wishListButtonListener
            )
        )

    })
}

/*
 * Shows a mapped carousel of small offering cards. The carousel layout is inflated and bound
 * through a view binder set up with a carousel style, and a nested adapter draws each mapped small
 * card. Card actions inside the carousel are wrapped with the carousel's analytics event, which is
 * read from the module bound at that moment. The wish-list listener reaches the cards as is.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallCarouselStyle
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper

class OfferingCardSmallCarouselMappedViewHolderBinder(
    private val actionListener: UiModuleActionListener,
    private val wishListButtonListener: UiModuleWishListButtonListener,
    style: OfferingCardSmallCarouselStyle = OfferingCardSmallCarouselStyle()
) : BaseModuleViewHolderBinder<OfferingCardSmallCarouselMapper.Module, ModuleCardCarouselBinding>(
    moduleClass = OfferingCardSmallCarouselMapper.Module::class.java
) {
    private val viewBinder = OfferingCardSmallCarouselViewBinder(actionListener, style)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding =
        viewBinder.inflate(layoutInflater, parent)

    /**
     * The carousel data is bound with mappedItems rather than with any item list of the carousel
     * itself.
     */
    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: OfferingCardSmallCarouselMapper.Module,
        position: Int
    ) = viewBinder.bind(binding, module.carousel, module.mappedItems)

    override fun onViewCreated(
        binding: ModuleCardCarouselBinding,
        getModule: () -> OfferingCardSmallCarouselMapper.Module?
    ) = binding.cardsCarouselView.setAdapter(object : UiModuleAdapter() {
        override val binders = listOf(
            OfferingCardSmallMappedViewHolderBinder(
                style = CardStyle.IN_HORIZONTAL_LIST,
                actionListener = actionListener.wrapCollectionListener {
                    // The safe-call chain makes this null when no module is bound or the carousel
                    // carries no event.
                    getModule()?.carousel?.amplitude_event
                },
                wishListButtonListener = wishListButtonListener
            )
        )

    })
}

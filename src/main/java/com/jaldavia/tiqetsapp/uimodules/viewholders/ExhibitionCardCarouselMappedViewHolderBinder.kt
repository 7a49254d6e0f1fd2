/*
 * Shows a horizontal carousel of exhibition cards. onViewCreated gives each carousel view its own
 * UiModuleAdapter, whose only binder draws cards in the horizontal-list style. onBindView passes
 * the carousel data and the pre-mapped items to a shared ExhibitionCardCarouselViewBinder. Card
 * actions go through a collection listener that reads amplitude_event through getModule when it is
 * called, so it uses the module bound at that moment and not the one present when the view was
 * created.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ExhibitionCardCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper.Module

class ExhibitionCardCarouselMappedViewHolderBinder(
    private val actionListener: UiModuleActionListener,
    private val wishListButtonListener: UiModuleWishListButtonListener,
) :
    BaseModuleViewHolderBinder<Module, ModuleCardCarouselBinding>(Module::class.java) {

    /**
     * One view binder per holder binder, used for every carousel view it inflates and binds.
     */
    private val viewBinder = ExhibitionCardCarouselViewBinder()

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleCardCarouselBinding {
        return viewBinder.inflate(layoutInflater, parent)
    }

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: Module,
        position: Int,
    ) {
        viewBinder.bind(
            binding = binding,
            module = module.carousel,
            items = module.mappedItems
        )
    }

    override fun onViewCreated(
        binding: ModuleCardCarouselBinding,
        getModule: () -> Module?,
    ) {
        binding.cardsCarouselView.setAdapter(
            object : UiModuleAdapter() {
                override val binders = listOf(
                    ExhibitionCardMappedViewHolderBinder(
                        CardStyle.IN_HORIZONTAL_LIST,
                        actionListener.wrapCollectionListener { getModule()?.carousel?.amplitude_event },
                        wishListButtonListener
                    )
                )
            }
        )
    }
}

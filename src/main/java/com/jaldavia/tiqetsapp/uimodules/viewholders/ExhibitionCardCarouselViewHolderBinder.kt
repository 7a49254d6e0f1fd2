/*
 * Binds a carousel module to a view whose nested list shows its exhibition cards in the
 * horizontal-list style. The nested adapter is set up once per created view in onViewCreated,
 * while onBindView hands the module and its items to the shared view binder on every bind.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCardCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ExhibitionCardCarouselViewBinder

class ExhibitionCardCarouselViewHolderBinder(
    private val listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<ExhibitionCardCarousel, ModuleCardCarouselBinding>(ExhibitionCardCarousel::class.java) {

    private val viewBinder = ExhibitionCardCarouselViewBinder()

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleCardCarouselBinding = viewBinder.inflate(layoutInflater, parent)

    override fun onViewCreated(
        binding: ModuleCardCarouselBinding,
        getModule: () -> ExhibitionCardCarousel?
    ) {
        // The adapter outlives any single bind, so the card listener reads the event through
        // getModule when it is needed rather than capturing one module; with no module the lambda
        // yields null.
        binding.cardsCarouselView.setAdapter(
            object : UiModuleAdapter() {
                override val binders = listOf(
                    ExhibitionCardViewHolderBinder(
                        CardStyle.IN_HORIZONTAL_LIST,
                        listener.wrapCollectionListener { getModule()?.amplitude_event }
                    )
                )
            }
        )
    }

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: ExhibitionCardCarousel,
        position: Int
    ) {
        viewBinder.bind(binding, module, module.items)
    }
}

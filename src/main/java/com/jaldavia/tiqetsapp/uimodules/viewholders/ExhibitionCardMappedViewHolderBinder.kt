/*
 * Binds the mapped exhibition card module, which pairs an exhibition card with a wish list button,
 * to a card view. Inflation and binding both go through one ExhibitionCardViewBinder built from
 * the style and both listeners, and onBindView unpacks the module's two parts for it.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleExhibitionCardBinding
import com.jaldavia.tiqetsapp.uimodules.binders.ExhibitionCardViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper

/** View binder of the mapped [ExhibitionCard] module, see [ExhibitionCardMapper] */
class ExhibitionCardMappedViewHolderBinder(
    style: CardStyle,
    actionListener: UiModuleActionListener,
    wishListButtonListener: UiModuleWishListButtonListener
) : BaseModuleViewHolderBinder<ExhibitionCardMapper.Module, ModuleExhibitionCardBinding>(
    ExhibitionCardMapper.Module::class.java
) {

    private val viewBinder = ExhibitionCardViewBinder(
        style,
        actionListener,
        wishListButtonListener
    )

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleExhibitionCardBinding = viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(
        binding: ModuleExhibitionCardBinding,
        module: ExhibitionCardMapper.Module,
        position: Int
    ) {
        // Both parts are passed on every bind, so the wish list button is rebound together with
        // the card it belongs to.
        viewBinder.bind(binding, module.exhibitionCard, module.wishListButton)
    }
}

/*
 * Binds a plain exhibition card to a card view through an ExhibitionCardViewBinder, with no wish
 * list support: null is given both as the wish list listener and as the button on each bind.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleExhibitionCardBinding
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCard
import com.jaldavia.tiqetsapp.uimodules.binders.ExhibitionCardViewBinder

class ExhibitionCardViewHolderBinder(
    style: CardStyle,
    listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<ExhibitionCard, ModuleExhibitionCardBinding>(ExhibitionCard::class.java) {

    /**
     * This null listener matches the null button passed in onBindView.
     */
    private val viewBinder = ExhibitionCardViewBinder(
        style,
        listener,
        null,
    )

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(binding: ModuleExhibitionCardBinding, module: ExhibitionCard, position: Int) {
        viewBinder.bind(binding, module, null)
    }
}

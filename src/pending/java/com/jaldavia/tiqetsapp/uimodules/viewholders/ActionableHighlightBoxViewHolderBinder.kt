/*
 * Binds highlight-box modules that carry a call-to-action button: inflation makes the button
 * visible and wires its click to the presenter once per view, and each bind only refreshes the
 * title, the styled body text and the button label.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleHighlightBoxBinding
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter
import com.jaldavia.tiqetsapp.uimodules.ActionableHighlightBox
import com.jaldavia.tiqetsapp.util.extension.setStyledText

class ActionableHighlightBoxViewHolderBinder(
    private val presenter: SortableItemsListPresenter,
) : BaseModuleViewHolderBinder<ActionableHighlightBox, ModuleHighlightBoxBinding>(
    ActionableHighlightBox::class.java
) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleHighlightBoxBinding.inflate(layoutInflater, parent, false)
            .apply {
                highlightCallToAction.isVisible = true
                // Set once per inflated view and passes no module data, so every click calls the
                // same presenter action whichever module is bound.
                highlightCallToAction.setOnClickListener {
                    presenter.onHighlightBoxAction()
                }
            }

    override fun onBindView(
        binding: ModuleHighlightBoxBinding,
        module: ActionableHighlightBox,
        position: Int,
    ) {
        binding.highlightTitle.text = module.title
        binding.highlightText.setStyledText(module.text)
        binding.highlightCallToAction.text = module.callToAction
    }
}

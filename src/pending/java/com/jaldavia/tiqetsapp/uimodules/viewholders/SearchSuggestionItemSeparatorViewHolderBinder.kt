/*
 * Renders a search suggestion separator, which only needs its layout inflated. Binding leaves the
 * view unchanged.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleSearchSuggestionItemSeparatorBinding
import com.jaldavia.tiqetsapp.uimodules.SearchSuggestionItemSeparator

object SearchSuggestionItemSeparatorViewHolderBinder : BaseModuleViewHolderBinder<SearchSuggestionItemSeparator, ModuleSearchSuggestionItemSeparatorBinding>(
    SearchSuggestionItemSeparator::class.java
) {

    /**
     * Inflated with attachToRoot false, so the view is not attached to the parent here.
     */
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModuleSearchSuggestionItemSeparatorBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleSearchSuggestionItemSeparatorBinding,
        module: SearchSuggestionItemSeparator,
        position: Int
    ) {
        // A separator has no data to bind.
    }
}

/*
 * Renders headers only of the search-suggestion type, setting their title text on a single view.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleSearchSuggestionHeaderBinding
import com.jaldavia.tiqetsapp.uimodules.Header
import com.jaldavia.tiqetsapp.uimodules.UIModule

object SearchSuggestionHeaderViewHolderBinder : BaseModuleViewHolderBinder<Header, ModuleSearchSuggestionHeaderBinding>(
    Header::class.java
) {

    /**
     * This narrows the match beyond the class check. A Header of any other header_type returns
     * false here, so this binder does not take it.
     */
    override fun canBind(uiModule: UIModule) =
        uiModule is Header && uiModule.header_type == Header.Type.SEARCH_SUGGESTION

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModuleSearchSuggestionHeaderBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleSearchSuggestionHeaderBinding,
        module: Header,
        position: Int
    ) {
        with(binding) {
            searchSuggestionHeader.text = module.title
        }
    }
}

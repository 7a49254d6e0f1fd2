/*
 * Renders one search suggestion row. It inflates the row layout, fills the image, title, optional
 * subtitle and optional icon from the item, and forwards a tap on the whole row to the supplied
 * listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleSearchSuggestionItemBinding
import com.jaldavia.tiqetsapp.uimodules.SearchSuggestionItem

class SearchSuggestionItemViewHolderBinder(
    private val listener: Listener,
) : BaseModuleViewHolderBinder<SearchSuggestionItem, ModuleSearchSuggestionItemBinding>(
    SearchSuggestionItem::class.java
) {

    interface Listener {
        fun onItemClick(item: SearchSuggestionItem)
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleSearchSuggestionItemBinding {
        return ModuleSearchSuggestionItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleSearchSuggestionItemBinding,
        module: SearchSuggestionItem,
        position: Int,
    ) {
        binding.itemImageView.setImageUrl(module.image_url)
        binding.titleView.text = module.title
        binding.subtitleView.text = module.subtitle
        // The subtitle is hidden when it is null or empty, so a row with only a title shows no
        // blank second line.
        binding.subtitleView.isVisible = !module.subtitle.isNullOrEmpty()
        // With no icon, ID_NULL is passed so a drawable left over from a recycled row is cleared,
        // and the next line hides the view.
        binding.iconView.setImageResource(module.icon?.drawableId ?: ResourcesCompat.ID_NULL)
        binding.iconView.isVisible = module.icon != null
        // The listener is reattached on every bind, so a recycled row reports the item it now
        // shows rather than an earlier one.
        binding.root.setOnClickListener {
            listener.onItemClick(module)
        }
    }
}

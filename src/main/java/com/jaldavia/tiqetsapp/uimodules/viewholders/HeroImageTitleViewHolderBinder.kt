/*
 * Binds a hero image with a title, storing the bound position in the image view's tag to decide
 * whether the previous image is cleared.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleHeroImageTitleBinding
import com.jaldavia.tiqetsapp.uimodules.HeroImageTitle

class HeroImageTitleViewHolderBinder(
    private val sharedElementName: String?,
) : BaseModuleViewHolderBinder<HeroImageTitle, ModuleHeroImageTitleBinding>(HeroImageTitle::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleHeroImageTitleBinding {
        return ModuleHeroImageTitleBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleHeroImageTitleBinding,
        module: HeroImageTitle,
        position: Int,
    ) {
        // The transition name is set only when binding position 0.
        if (position == 0) {
            binding.image.transitionName = sharedElementName
        }
        // The old image is cleared unless the view last showed this same position. For example,
        // rebinding position 2 to a view tagged 2 passes false, while a recycled view tagged 5, or
        // an untagged one, passes true.
        binding.image.setImageUrl(
            imageUrl = module.imageUrl,
            placeholderImageUrls = module.placeholderImageUrls,
            clearPreviousImage = binding.image.tag != position
        )
        binding.image.tag = position
        binding.title.text = module.title
    }
}

/*
 * Binds hero header modules into a header view set up around the given toolbar, giving only
 * position 0 the shared-element transition name and animating an update only when the view was
 * last bound at another position.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleHeroHeaderBinding
import com.jaldavia.tiqetsapp.uimodules.BaseHeroHeader

class HeroHeaderViewHolderBinder(
    private val toolbar: View,
    private val sharedElementName: String?,
) : BaseModuleViewHolderBinder<BaseHeroHeader, ModuleHeroHeaderBinding>(BaseHeroHeader::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleHeroHeaderBinding.inflate(layoutInflater, parent, false).apply {
            heroHeaderView.init(toolbar, 32f, 40f)
        }

    override fun onBindView(binding: ModuleHeroHeaderBinding, module: BaseHeroHeader, position: Int) {
        // Use only the first instance as a shared element
        if (position == 0) {
            binding.heroHeaderView.setImageTransitionName(sharedElementName)
        }
        // The tag holds the last bound position: a recycled view tagged 3 and bound at 0 animates,
        // rebinding at 0 does not, and an untagged view always animates.
        val imageUpdated = binding.heroHeaderView.tag != position
        binding.heroHeaderView.update(
            title = module.title,
            imageUrl = module.imageUrl,
            placeholderImages = module.placeholderImageUrls,
            animate = imageUpdated
        )
        binding.heroHeaderView.tag = position
    }
}

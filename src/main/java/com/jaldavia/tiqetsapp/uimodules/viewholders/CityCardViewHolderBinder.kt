/*
 * Binds a single city card: an image, a title, an optional subtitle and an optional tap that opens
 * the card's URL. Passing the root view and the image URL into onAction gives the listener a
 * source view and image to use for the navigation.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.databinding.ModuleCityCardBinding
import com.jaldavia.tiqetsapp.uimodules.CityCard
import com.jaldavia.tiqetsapp.util.extension.stopForegroundRipple

class CityCardViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<CityCard, ModuleCityCardBinding>(CityCard::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModuleCityCardBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleCityCardBinding, module: CityCard, position: Int) {
        binding.imageView.setImageUrl(module.image_url)
        binding.titleView.text = module.title
        binding.subtitleView.text = module.subtitle
        // A null subtitle hides the view, so an empty line takes no space.
        binding.subtitleView.isVisible = module.subtitle != null
        // The click listener is cleared when there is no URL, so a recycled view does not keep the
        // previous card's handler.
        if (module.app_url == null) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                // The foreground ripple is stopped before the action is dispatched.
                binding.root.stopForegroundRipple()
                listener.onAction(
                    binding.root,
                    module.app_url,
                    binding.root,
                    module.image_url,
                    null
                )
            }
        }
    }
}

/*
 * Binds a CheckoutCombiDealsTitle module by copying its title and subtitle into two text views. It
 * takes no presenter because nothing in this view reacts to taps.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.common.uimodules.local.CheckoutCombiDealsTitle
import com.jaldavia.tiqetsapp.databinding.ModuleCheckoutCombidealsTitleBinding

class CheckoutCombiDealsTitleViewHolderBinder(
) : BaseModuleViewHolderBinder<CheckoutCombiDealsTitle, ModuleCheckoutCombidealsTitleBinding> (
    CheckoutCombiDealsTitle::class.java
) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCheckoutCombidealsTitleBinding {
        // Inflated without attaching to the parent, like the other binders here.
        val binding = ModuleCheckoutCombidealsTitleBinding.inflate(layoutInflater, parent, false)

        return binding
    }

    override fun onBindView(binding: ModuleCheckoutCombidealsTitleBinding, module: CheckoutCombiDealsTitle, index: Int) {
        // Title
        binding.title.setText(module.title)

        // Subtitle
        binding.subtitle.setText(module.subtitle)
    }
}

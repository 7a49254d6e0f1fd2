/*
 * Binds the see-all-reviews module to a large button. The module's title becomes the button text,
 * and a tap calls the listener, which receives no module data.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleMaterialLargeButtonBinding
import com.jaldavia.tiqetsapp.uimodules.SeeAllReviewsButton

class SeeAllReviewsViewHolderBinder(
    private val listener: SeeAllReviewsListener,
) : BaseModuleViewHolderBinder<SeeAllReviewsButton, ModuleMaterialLargeButtonBinding>(
    SeeAllReviewsButton::class.java
) {
    override fun onBindView(
        binding: ModuleMaterialLargeButtonBinding,
        module: SeeAllReviewsButton,
        position: Int,
    ) {
        binding.largeButton.text = module.title
        // This is set on every bind. The handler ignores the module, so rebinding only replaces an
        // equivalent listener.
        binding.largeButton.setOnClickListener { listener.onSeeAllReviewsClick() }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleMaterialLargeButtonBinding {
        return ModuleMaterialLargeButtonBinding.inflate(layoutInflater, parent, false)
    }
}

/*
 * Renders the opt-out row of the combi deal choice. Its background and radio button reflect
 * module.isSelected. A tap on either calls onCombiDealCardClicked with null instead of a deal id.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsPresenter
import com.jaldavia.tiqetsapp.common.uimodules.local.CheckoutCombiDealsNoThanks
import com.jaldavia.tiqetsapp.databinding.ModuleCheckoutCombidealsNothanksBinding

class CheckoutCombiDealsNoThanksViewHolderBinder(
    private val presenter: CheckoutCombiDealsPresenter
) : BaseModuleViewHolderBinder<CheckoutCombiDealsNoThanks, ModuleCheckoutCombidealsNothanksBinding> (
    CheckoutCombiDealsNoThanks::class.java
) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCheckoutCombidealsNothanksBinding {
        val binding = ModuleCheckoutCombidealsNothanksBinding.inflate(layoutInflater, parent, false)

        return binding
    }

    override fun onBindView(binding: ModuleCheckoutCombidealsNothanksBinding, module: CheckoutCombiDealsNoThanks, index: Int) {
        // Background
        binding.root.isActivated = module.isSelected
        // Passing null rather than an id is what sets this row apart from a deal card, which sends
        // its combiDealId to the same presenter callback.
        binding.root.setOnClickListener { presenter.onCombiDealCardClicked(null) }

        // Radio button
        binding.radioButton.isChecked = module.isSelected
        binding.radioButton.setOnClickListener { presenter.onCombiDealCardClicked(null) }
    }
}

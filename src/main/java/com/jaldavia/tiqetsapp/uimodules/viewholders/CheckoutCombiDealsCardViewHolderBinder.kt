/*
 * Renders one selectable combi deal offer in the checkout list. inflate creates the binding and
 * sets the four picker icons, and onBindView copies a CheckoutCombiDealsCard's fields into the
 * views. Taps on the card, thumbnail and pickers are forwarded to the CheckoutCombiDealsPresenter.
 * The binder keeps no state of its own, so the shown selection changes only when a module with a
 * different isSelected is bound.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsPresenter
import com.jaldavia.tiqetsapp.common.uimodules.local.CheckoutCombiDealsCard
import com.jaldavia.tiqetsapp.databinding.ModuleCheckoutCombidealsCardBinding
import com.jaldavia.tiqetsapp.util.extension.setIcon
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.update

class CheckoutCombiDealsCardViewHolderBinder(
    private val presenter: CheckoutCombiDealsPresenter
) : BaseModuleViewHolderBinder<CheckoutCombiDealsCard, ModuleCheckoutCombidealsCardBinding> (
    CheckoutCombiDealsCard::class.java
) {

    /**
     * The icons are set here rather than in onBindView because they do not depend on the module.
     * The binding is inflated with attachToParent false, which leaves attaching it to the parent
     * list.
     */
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCheckoutCombidealsCardBinding {
        val binding = ModuleCheckoutCombidealsCardBinding.inflate(layoutInflater, parent, false)
        binding.languagePicker.setIcon(R.drawable.ic_language_24)
        binding.datePicker.setIcon(R.drawable.ic_calendar_24)
        binding.timeslotPicker.setIcon(R.drawable.ic_clock_outline_24)
        binding.variantsPicker.setIcon(R.drawable.ic_participants_24)

        return binding
    }

    override fun onBindView(binding: ModuleCheckoutCombidealsCardBinding, module: CheckoutCombiDealsCard, index: Int) {
        // Background
        binding.root.isActivated = module.isSelected
        // The root and the radio button both report the same combiDealId, so a tap anywhere on the
        // card asks for this deal. isActivated and isChecked are only set from module.isSelected
        // and are never toggled here.
        binding.root.setOnClickListener { presenter.onCombiDealCardClicked(module.combiDealId) }

        // Title
        binding.title.setText(module.title)

        // Radio button
        binding.radioButton.isChecked = module.isSelected
        binding.radioButton.setOnClickListener { presenter.onCombiDealCardClicked(module.combiDealId) }

        // Distance
        binding.distanceIcon.visibility = if (module.distance != null) View.VISIBLE else View.GONE
        binding.distance.visibility = if (module.distance != null) View.VISIBLE else View.GONE
        binding.distance.setText(module.distance)

        // Discount
        binding.discountBadge.visibility = if (module.discountBadge != null) View.VISIBLE else View.GONE
        binding.discountBadge.setText(module.discountBadge)
        binding.price.setText(module.discountedPrice)
        // The price is tinted as a discount only when a from price exists. A null fromPrice gives
        // colorOnSurface and any non-null fromPrice gives colorDiscountText, whatever
        // discountBadge holds.
        binding.price.setTextColorAttribute(
            if (module.fromPrice == null) R.attr.colorOnSurface
            else R.attr.colorDiscountText
        )

        // From price
        binding.from.visibility = if (module.fromPrice != null) View.VISIBLE else View.GONE
        binding.fromPrice.visibility = if (module.fromPrice != null) View.VISIBLE else View.GONE
        binding.fromPrice.setText(module.fromPrice)
        binding.fromPriceStrikeThrough.visibility = if (module.fromPrice != null) View.VISIBLE else View.GONE

        // Product image
        binding.productImage.setImageUrl(module.thumbnailUrl)
        // A thumbnail tap passes productId, not combiDealId, to a presenter call that is separate
        // from selection.
        binding.productImageClickArea.setOnClickListener { presenter.onProductThumbnailClicked(module.productId) }

        // Product info
        binding.rating.update(module.rating, module.ratingsCount)
        // Each picker hides its root when its button model is null, while update still runs with
        // a chevron.
        binding.languagePicker.root.visibility = if (module.languageButton != null) View.VISIBLE else View.GONE
        binding.languagePicker.update(module.languageButton, hasChevron = true) { presenter.onLanguagePickerClicked() }
        binding.datePicker.root.visibility = if (module.dateButton != null) View.VISIBLE else View.GONE
        binding.datePicker.update(module.dateButton, hasChevron = true) { presenter.onDatePickerClicked() }
        binding.timeslotPicker.root.visibility = if (module.timeslotButton != null) View.VISIBLE else View.GONE
        binding.timeslotPicker.update(module.timeslotButton, hasChevron = true) { presenter.onTimeslotPickerClicked() }
        binding.variantsPicker.root.visibility = if (module.variantsButton != null) View.VISIBLE else View.GONE
        binding.variantsPicker.update(module.variantsButton, hasChevron = true) { presenter.onVariantsPickerClicked() }

    }
}

/*
 * Fills a product card from a VenueProductCard2 module: image, optional tag, title, availability,
 * a list of detail lines, optional rating, price with an optional discount, and a compare
 * checkbox. Each optional part is shown only when its value is present, and its value is still set
 * when it is hidden. Taps on the card go to the listener's onAction with the module's app URL and
 * event. Compare taps send only the product id. The checkbox state is always reset from the module
 * on each bind.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueProductCard2
import com.jaldavia.tiqetsapp.databinding.ModuleVenueProductCard2Binding
import com.jaldavia.tiqetsapp.databinding.ViewVenueProductCard2DetailBinding
import com.jaldavia.tiqetsapp.util.extension.backgroundColor
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.textColor
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.extension.update

class VenueProductCard2ViewHolderBinder(
    private val listener: VenueProductCard2Listener,
) : BaseModuleViewHolderBinder<VenueProductCard2, ModuleVenueProductCard2Binding>(
    VenueProductCard2::class.java
) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleVenueProductCard2Binding {
        return ModuleVenueProductCard2Binding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleVenueProductCard2Binding, module: VenueProductCard2, position: Int) {
        binding.image.setImageUrl(module.imageUrl)
        // The label is hidden when tagLabel is null; its text and colours are still set from the
        // nullable value.
        binding.tagLabel.isVisible = module.tagLabel != null
        binding.tagLabel.text = module.tagLabel?.text
        binding.tagLabel.setTextColorAttribute(module.tagLabel.textColor())
        binding.tagLabel.setBackgroundTintColorAttribute(module.tagLabel.backgroundColor())
        binding.title.text = module.title
        binding.availability.update(module.availability, module.isLoading)
        // Each detail string fills one child binding. One flag for the whole module picks
        // checkmark bullets or circle bullets for every line.
        binding.detailsContainer.ensureChildViewBindings(module.details, ViewVenueProductCard2DetailBinding::inflate) { childBinding, item ->
            childBinding.checkmarkBullet.isVisible = module.checkMarksForBullets
            childBinding.circleBullet.isVisible = !module.checkMarksForBullets
            childBinding.label.text = item
        }
        val hasRating = module.rating != null
        binding.rating.root.isVisible = hasRating
        binding.rating.update(module.rating)
        binding.moreThingsToDo.isVisible = module.moreThingsToDoLabel != null
        binding.moreThingsToDo.text = module.moreThingsToDoLabel?.toString(binding.context)
        // The strike-through is shown whenever the pre-discount price is, so the two always appear
        // together.
        val hasPrediscountPrice = module.prediscountPrice != null
        binding.preDiscountPrice.isVisible = hasPrediscountPrice
        binding.preDiscountPrice.text = module.prediscountPrice
        binding.preDiscountPriceStrikeThrough.isVisible = hasPrediscountPrice
        val hasDiscount = module.discount != null
        binding.discount.isVisible = hasDiscount
        binding.discount.text = module.discount
        binding.price.text = module.price
        binding.price.setTextColorAttribute(
            if (hasPrediscountPrice || hasDiscount) {
                R.attr.colorOnBackgroundRed
            } else {
                R.attr.colorOnBackground
            }
        )
        binding.separator.isVisible = module.showBottomSeparator
        binding.clickArea.setOnClickListener {
            // The two null arguments are passed as they stand. Only the root view, the appUrl and
            // the analytics event come from the module.
            listener.onAction(
                binding.root,
                module.appUrl,
                null,
                null,
                module.amplitudeEventInteracted
            )
        }
        binding.compare.isVisible = module.showCompare
        // A tap toggles the checkbox right away, but the next bind sets it back to
        // isSelectedForCompare.
        binding.compare.isChecked = module.isSelectedForCompare
        binding.compare.setOnClickListener {
            listener.onCompareCheckboxClicked(module.productId)
        }
    }
}

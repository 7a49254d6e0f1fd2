/*
 * Fills an inflated venue product card from a VenueProductCard model and sends its three tap
 * targets to the shared UiModuleActionListener. inflate creates the binding, and bind then sets
 * each view's text, visibility, colors and click handlers from the model. The isLoading flag
 * switches the availability row and the book button into a spinner state. The image, info area and
 * book button each pass the root view, a URL and an event to listener.onAction, and differ only in
 * which URL and event they pass.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.remote.VenueProductCard
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabel
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabelStyle
import com.jaldavia.tiqetsapp.databinding.ModuleVenueProductCardBinding
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setImageTintColor
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.isVisibleSafely
import com.jaldavia.tiqetsapp.util.extension.setClickableForAccessibility
import com.jaldavia.tiqetsapp.util.extension.update

/**
 * The listener is the only field. Everything else bind uses, including each click lambda, comes
 * from its arguments, so nothing from one bind call carries over to the next.
 */
class VenueProductCardViewBinder(private val listener: UiModuleActionListener) {
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleVenueProductCardBinding {
         // Passing false leaves attaching to the caller, and parent only supplies layout
         // parameters.
         return ModuleVenueProductCardBinding.inflate(layoutInflater, parent, false)
        }

    /**
     * Every call sets each view's visibility and text again, including null values, so a reused
     * binding shows nothing left over from the module it showed before.
     */
    fun bind(binding: ModuleVenueProductCardBinding, module: VenueProductCard, isLoading: Boolean = false) {
            binding.root.setClickableForAccessibility()
            binding.image.setImageUrl(module.image_url)
            binding.image.setOnClickListener { onProductImageClick(binding, module) }
        val hasAvailabilityText = module.availability_text.isNotEmpty()
        val shouldDisplayAvailability = hasAvailabilityText && module.availability_type != null
        // While loading, the icon keeps its space so the spinner can take its place
        binding.availabilityIcon.visibility = when {
            !shouldDisplayAvailability -> View.GONE
            isLoading -> View.INVISIBLE
            else -> View.VISIBLE
        }
        // A null type maps to resource 0, which clears the image. The icon is GONE in that case
        // anyway.
        binding.availabilityIcon.setImageResource(when (module.availability_type) {
            null -> 0
            VenueProductCard.AvailabilityType.AVAILABLE -> R.drawable.ic_check_mark_20
            VenueProductCard.AvailabilityType.UNAVAILABLE -> R.drawable.ic_exclamation_mark_20
        })
        // A tint of 0 goes with the cleared image for a null type. The other types resolve the
        // theme attribute to a concrete color here.
        binding.availabilityIcon.setImageTintColor(when (module.availability_type) {
            null -> 0
            VenueProductCard.AvailabilityType.AVAILABLE -> binding.context.resolveColor(R.attr.colorOnBackgroundGreen)
            VenueProductCard.AvailabilityType.UNAVAILABLE -> binding.context.resolveColor(R.attr.colorOnBackgroundRed)
        })
        // The spinner shows in exactly the case where the icon is INVISIBLE, so the two swap
        // within the one slot the icon keeps.
        binding.availabilitySpinner.isVisibleSafely = shouldDisplayAvailability && isLoading
        binding.availabilityText.isVisible = hasAvailabilityText
        binding.availabilityText.text = module.availability_text
        // Only AVAILABLE text turns green. UNAVAILABLE uses the same light color as a missing
        // type, while its icon is tinted red.
        binding.availabilityText.setTextColorAttribute(when (module.availability_type) {
            null -> R.attr.colorOnSurfaceLight
            VenueProductCard.AvailabilityType.AVAILABLE -> R.attr.colorOnBackgroundGreen
            VenueProductCard.AvailabilityType.UNAVAILABLE -> R.attr.colorOnSurfaceLight
        })
        binding.title.text = module.title
        // Both color lookups are called even when the label is hidden, and they fall back to the
        // grey pair for a null label.
        binding.tagLabel.isVisible = module.tag_label != null
        binding.tagLabel.text = module.tag_label?.text
        binding.tagLabel.setTextColorAttribute(textColor(module.tag_label))
        binding.tagLabel.setBackgroundTintColorAttribute(backgroundColor(module.tag_label))
        binding.tagline.text = module.tagline
        binding.tagline.isVisible = module.tagline != null
        binding.infoClickArea.setOnClickListener { onProductInfoClick(binding, module) }
        binding.prediscountPrice.text = module.prediscount_price
        binding.prediscountPrice.isVisible = module.prediscount_price != null
        binding.priceLabel.text = module.price_title
        binding.price.text = module.price
        binding.price.setTextColorAttribute(if (module.prediscount_price == null) R.attr.colorOnSurface else R.attr.colorDiscountText)
        AccessibilityUtils.setupVenuePriceDescription(binding.prediscountPrice, module.prediscount_price, binding.price, module.price)
        binding.rating.update(module.stars, module.num_reviews)
        binding.bookButton.title.text = module.button?.title
        // While loading, the button shows its spinner and is disabled by the next line, so it
        // takes no taps until loading ends.
        binding.bookButton.loading.isVisibleSafely = isLoading
        binding.bookButton.root.isEnabled = isLoading.not()
        binding.bookButton.root.isVisible = module.button != null
        binding.bookButton.root.setOnClickListener(module.button?.let { button ->
            View.OnClickListener { onButtonClick(binding, button) }
        })
        binding.buttonMessage.isGone = (module.button_message == null)
        binding.buttonMessage.text = module.button_message
    }

    /**
     * Sends the same app_url as the image tap. Only the event passed differs.
     */
    private fun onProductInfoClick(binding: ModuleVenueProductCardBinding, module: VenueProductCard) {
        listener.onAction(
            binding.root,
            module.app_url,
            null,
            null,
            module.product_info_amplitude_event,
        )
    }

    private fun onProductImageClick(binding: ModuleVenueProductCardBinding, module: VenueProductCard) {
        listener.onAction(
            binding.root,
            module.app_url,
            null,
            null,
            module.product_image_amplitude_event,
        )
    }

    /**
     * Uses the button's own URL and event, not the module's.
     */
    private fun onButtonClick(binding: ModuleVenueProductCardBinding, button: VenueProductCard.Button) {
        listener.onAction(
            binding.root,
            button.app_url,
            null,
            null,
            button.amplitude_event,
        )
    }

    /**
     * A null style and HOP_ON_HOP_OFF share grey. Each entry must stay paired with the matching
     * entry in backgroundColor so text and background stay in step.
     */
    private fun textColor(tagLabel: TagLabel?) = when (tagLabel?.style) {
        null -> R.attr.colorOnTagGrey
        TagLabelStyle.CRUISE -> R.attr.colorOnTagPurple2
        TagLabelStyle.TRANSPORTATION -> R.attr.colorOnTagIndigo2
        TagLabelStyle.FLIGHT -> R.attr.colorOnTagTeal
        TagLabelStyle.ENTRANCE_TICKET -> R.attr.colorOnTagInk
        TagLabelStyle.CITY_PASS -> R.attr.colorOnTagPurple1
        TagLabelStyle.GUIDED_TOUR -> R.attr.colorOnTagYellow
        TagLabelStyle.DAY_TRIP -> R.attr.colorOnTagIndigo1
        TagLabelStyle.HOP_ON_HOP_OFF -> R.attr.colorOnTagGrey
        TagLabelStyle.BUS_TOUR -> R.attr.colorOnTagRed
    }

    /**
     * Background half of the pairs in textColor, with the same grey fallback when the label or its
     * style is null.
     */
    private fun backgroundColor(tagLabel: TagLabel?) = when (tagLabel?.style) {
        null -> R.attr.colorTagGrey
        TagLabelStyle.CRUISE -> R.attr.colorTagPurple2
        TagLabelStyle.TRANSPORTATION -> R.attr.colorTagIndigo2
        TagLabelStyle.FLIGHT -> R.attr.colorTagTeal
        TagLabelStyle.ENTRANCE_TICKET -> R.attr.colorTagInk
        TagLabelStyle.CITY_PASS -> R.attr.colorTagPurple1
        TagLabelStyle.GUIDED_TOUR -> R.attr.colorTagYellow
        TagLabelStyle.DAY_TRIP -> R.attr.colorTagIndigo1
        TagLabelStyle.HOP_ON_HOP_OFF -> R.attr.colorTagGrey
        TagLabelStyle.BUS_TOUR -> R.attr.colorTagRed
    }
}

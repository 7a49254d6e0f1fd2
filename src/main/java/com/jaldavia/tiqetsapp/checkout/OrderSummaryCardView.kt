/*
 * Renders a checkout order summary card from an OrderSummaryCardViewModel: a title section,
 * expandable package details, variant rows and price lines. setViewModel is the only way data gets
 * in. It sets each child view's text and visibility and hides any row whose value is null. Click
 * listeners are registered separately and can be set before or after the model. The expanded state
 * of the package details lives in a field that outlasts model changes and is reapplied on every
 * bind.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantOverviewView
import com.jaldavia.tiqetsapp.databinding.ViewOrderSummaryCardBinding
import com.jaldavia.tiqetsapp.databinding.ViewPackageDetailBinding
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import kotlin.math.roundToInt

class OrderSummaryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true adds the layout's views directly under this
     * FrameLayout.
     */
    private val binding = ViewOrderSummaryCardBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var viewModel: OrderSummaryCardViewModel? = null
    /**
     * Only the click area toggles this. setViewModel never resets it, so a newly bound model keeps
     * the current expanded or collapsed state.
     */
    private var expandPackageDetails = false
    /**
     * Defaults to a no-op, so tapping the product image before a listener is set does nothing.
     */
    private var onPricingDetailsProductImageClick: (String) -> Unit = {}

    init {
        // In the layout editor no model is bound, so two empty variant rows are added to preview
        // the list.
        if (isInEditMode) {
            binding.itemsContainer.addView(VariantOverviewView(context))
            binding.itemsContainer.addView(VariantOverviewView(context))
        }
        // The flag is flipped before the views are updated, because updatePackageDetailsExpansion
        // reads it to choose the target state.
        binding.packageDetailsButtonClickArea.setOnClickListener {
            expandPackageDetails = !expandPackageDetails
            updatePackageDetailsExpansion(animated = true)
        }
    }

    private fun updatePackageDetailsExpansion(animated: Boolean) {
        binding.packageDetailsButtonChevron.rotateExpansionIcon(expandPackageDetails, animated)
        binding.packageDetailsCollapsibleLayout.setExpanded(expandPackageDetails, animated)
    }

    /**
     * The label and the info icon both call the same listener. Calling this again replaces the
     * listener on both views.
     */
    fun setOnBookingFeeInfoClickListener(listener: () -> Unit) {
        binding.bookingFeeLabel.setOnClickListener { listener() }
        binding.bookingFeeInfoIcon.setOnClickListener { listener() }
    }

    /**
     * The listener is stored instead of attached. The image click handler set in setViewModel
     * reads this field when the click happens, so a later replacement still takes effect.
     */
    fun setOnPricingDetailsProductImageClickListener(listener: (productId: String) -> Unit) {
        onPricingDetailsProductImageClick = listener
    }

    fun setViewModel(viewModel: OrderSummaryCardViewModel?) {
        // Uses ==, so a model equal to the bound one is skipped without rebinding. Binding null
        // when null is already bound is also a no-op.
        if (this.viewModel == viewModel) {
            return
        }
        this.viewModel = viewModel

        val titleSection = viewModel?.titleSection
        binding.productName.text = titleSection?.title
        binding.productName.isVisible = titleSection?.title != null

        val imageUrl = titleSection?.imageUrl
        binding.productImage.setImageUrl(imageUrl)
        binding.productImage.isVisible = imageUrl != null
        binding.productImageInfoOverlay.isVisible = imageUrl != null
        binding.productImageClickArea.isVisible = imageUrl != null
        // The handler reads productId at click time from the model captured here. With no
        // productId the click is ignored.
        binding.productImageClickArea.setOnClickListener {
            val productId = viewModel?.titleSection?.productId
            if (productId != null) {
                onPricingDetailsProductImageClick(productId)
            }
        }

        binding.dateIcon.isVisible = titleSection?.dateLabel != null
        binding.dateLabel.text = titleSection?.dateLabel
        binding.dateLabel.isVisible = titleSection?.dateLabel != null

        binding.timeslotIcon.isVisible = titleSection?.timeslotLabel != null
        binding.timeslotLabel.text = titleSection?.timeslotLabel
        binding.timeslotLabel.isVisible = titleSection?.timeslotLabel != null

        binding.nonRefundableIcon.isVisible = titleSection?.showNonRefundable == true
        binding.nonRefundableLabel.isVisible = titleSection?.showNonRefundable == true

        binding.cancellationIcon.isVisible = titleSection?.cancellationLabel != null
        binding.cancellationLabel.text = titleSection?.cancellationLabel
        binding.cancellationLabel.isVisible = titleSection?.cancellationLabel != null

        // The separator depends only on titleSection existing, so it shows even when every field
        // inside is null.
        binding.titleSectionSeparator.isVisible = titleSection != null

        val packageDetails = viewModel?.packageDetails
        // A null list and an empty list both hide the package details button and its collapsible
        // layout.
        binding.packageDetailsButton.isVisible = !packageDetails.isNullOrEmpty()
        binding.packageDetailsButtonChevron.isVisible = !packageDetails.isNullOrEmpty()
        binding.packageDetailsButtonClickArea.isVisible = !packageDetails.isNullOrEmpty()
        binding.packageDetailsCollapsibleLayout.isVisible = !packageDetails.isNullOrEmpty()
        // Null package details are passed as an empty list. For each row, the timeslot icon and
        // label are shown only when timeslotLabel is non-null.
        binding.packageDetailsContainer.ensureChildViewBindings(
            items = packageDetails ?: listOf(),
            inflate = ViewPackageDetailBinding::inflate,
            bind = { binding, viewModel ->
                binding.image.setImageUrl(viewModel.imageUrl)
                binding.title.text = viewModel.title
                binding.dateLabel.text = viewModel.dateLabel
                binding.timeslotIcon.isVisible = viewModel.timeslotLabel != null
                binding.timeslotLabel.isVisible = viewModel.timeslotLabel != null
                binding.timeslotLabel.text = viewModel.timeslotLabel
            },
        )
        binding.packageDetailsSeparator.isVisible = !packageDetails.isNullOrEmpty()

        // Reapplies the stored state without animation, so the chevron and the collapsible layout
        // match it right after a rebind.
        updatePackageDetailsExpansion(animated = false)

        val variants = viewModel?.variants ?: listOf()
        // Converts 4dp to pixels and rounds. At a density of 2.75 this gives 11px.
        val spaceBetweenVariants = context.dpToPx(4f).roundToInt()
        // With three variants, lastIndex is 2, so rows 0 and 1 get the 4dp bottom padding and row
        // 2 gets 0. Padding is set on every update, so a row that stops being last gets its
        // spacing back.
        binding.itemsContainer.ensureChildViews(
            variants,
            { VariantOverviewView(it) },
            updateView = { view, variant, index ->
                view.setViewModel(variant)
                // No spacing below the last variant
                val bottomPadding = if (index < variants.lastIndex) spaceBetweenVariants else 0
                view.updatePadding(bottom = bottomPadding)
            }
        )

        binding.upgradesLabel.isVisible = viewModel?.upgrades != null
        binding.upgrades.text = viewModel?.upgrades
        binding.upgrades.isVisible = viewModel?.upgrades != null

        binding.subtotalLabel.isVisible = viewModel?.subtotal != null
        binding.subtotal.text = viewModel?.subtotal
        binding.subtotal.isVisible = viewModel?.subtotal != null

        binding.bookingFeeLabel.isVisible = viewModel?.bookingFee != null
        binding.bookingFeeInfoIcon.isVisible = viewModel?.bookingFee != null
        binding.bookingFee.text = viewModel?.bookingFee
        binding.bookingFee.isVisible = viewModel?.bookingFee != null

        // Visibility depends on the cancellationFee object, not on its label or price, so a
        // present fee with a null price still shows both views.
        binding.cancellationFeeLabel.text = viewModel?.cancellationFee?.label
        binding.cancellationFeeLabel.isVisible = viewModel?.cancellationFee != null
        binding.cancellationFee.text = viewModel?.cancellationFee?.price
        binding.cancellationFee.isVisible = viewModel?.cancellationFee != null

        binding.discountSeparator.isVisible = viewModel?.discount != null
        binding.discountLabel.text = viewModel?.discount?.label
        binding.discountLabel.isVisible = viewModel?.discount != null
        binding.discount.text = viewModel?.discount?.price
        binding.discount.isVisible = viewModel?.discount != null

        // The total label and total price are never hidden. Their text is simply null when there
        // is no model.
        binding.totalPriceLabel.text = viewModel?.totalPriceLabel
        binding.totalPricePreDiscount.text = viewModel?.preDiscountTotal
        binding.totalPricePreDiscount.isVisible = viewModel?.preDiscountTotal != null
        binding.preDiscountPriceStrikeThrough.isVisible = viewModel?.preDiscountTotal != null
        binding.totalPrice.text = viewModel?.totalPrice
        // A non-null pre-discount total, which is also shown struck through, switches the total's
        // color to the discount text attribute. Otherwise the total uses colorOnSurface.
        binding.totalPrice.setTextColorAttribute(
            if (viewModel?.preDiscountTotal != null) R.attr.colorDiscountText
            else R.attr.colorOnSurface
        )
    }
}

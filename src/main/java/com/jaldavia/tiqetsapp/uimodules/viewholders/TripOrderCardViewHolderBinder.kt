/*
 * Binds a full trip order card: image, title, date, an optional timeslot, order item rows, a
 * coloured status label, a review section with stars, and a timeline. Card, complete-review and
 * star clicks all report module.orderId to TripOrderCardListener. Each view's visibility and
 * content is assigned on every bind, so nothing shown depends on what the view held before.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleTripOrderCardBinding
import com.jaldavia.tiqetsapp.databinding.ViewTripOrderItemBinding
import com.jaldavia.tiqetsapp.uimodules.TripOrderCard
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

class TripOrderCardViewHolderBinder(
    private val listener: TripOrderCardListener
) : BaseModuleViewHolderBinder<TripOrderCard, ModuleTripOrderCardBinding>(
    TripOrderCard::class.java
) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleTripOrderCardBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleTripOrderCardBinding, module: TripOrderCard, position: Int) {
        with(binding) {
            image.setImageUrl(module.imageUrl)
            title.text = module.title
            dateLabel.text = module.dateLabel
            // The icon and the label use the same null check, so they appear or hide together.
            timeslotIcon.isVisible = module.timeslotLabel != null
            timeslotLabel.isVisible = module.timeslotLabel != null
            timeslotLabel.text = module.timeslotLabel
            // Each order item becomes one ViewTripOrderItemBinding row holding its icon resource
            // and its text.
            orderItems.ensureChildViewBindings(
                module.orderItems,
                ViewTripOrderItemBinding::inflate,
            ) { view, item ->
                view.imageView.setImageResource(item.icon)
                view.textView.text = item.text
            }
            // The icon follows its own flag, not orderStatus, so it can show while the status
            // label is hidden.
            orderStatusIcon.isVisible = module.showOrderStatusIcon
            orderStatusLabel.isVisible = module.orderStatus != null
            // A null status leaves the text null, and the label is already hidden. The exhaustive
            // when requires a string for every OrderStatus value.
            orderStatusLabel.text = module.orderStatus?.let {
                binding.context.getString(
                    when (it) {
                        TripOrderCard.OrderStatus.CONFIRMED -> R.string.confirmed
                        TripOrderCard.OrderStatus.RESCHEDULED -> R.string.rescheduled_order_label
                        TripOrderCard.OrderStatus.CANCELLED -> R.string.cancelled_order_label
                        TripOrderCard.OrderStatus.IN_PREPARATION -> R.string.in_preparation_status
                    }
                )
            }
            // A null status falls back to colorOnSurface. CONFIRMED and RESCHEDULED share green,
            // so a rescheduled order gets colorOnBackgroundGreen.
            orderStatusLabel.setTextColorAttribute(
                when (module.orderStatus) {
                    null -> R.attr.colorOnSurface
                    TripOrderCard.OrderStatus.CONFIRMED,
                    TripOrderCard.OrderStatus.RESCHEDULED -> R.attr.colorOnBackgroundGreen

                    TripOrderCard.OrderStatus.CANCELLED -> R.attr.colorOnBackgroundRed
                    TripOrderCard.OrderStatus.IN_PREPARATION -> R.attr.colorOnBackgroundYellowLight
                }
            )
            mainClickArea.setOnClickListener {
                listener.onOrderClicked(module.orderId)
            }
            // complete your review
            val reviewSection = module.reviewSection
            // The divider and stars show whenever a review section exists. Each label also needs
            // its own flag to be true, so a null section hides all four views.
            divider.isVisible = reviewSection != null
            rateYourExperience.isVisible = reviewSection?.showRateYourExperienceLabel == true
            completeYourReview.isVisible = reviewSection?.showCompleteYourReviewLabel == true
            completeYourReview.setOnClickListener {
                listener.onCompleteYourReviewClicked(module.orderId)
            }
            stars.isVisible = reviewSection != null
            // Without a review section the rating resets to 0f, so no earlier rating stays on
            // screen.
            stars.rating = reviewSection?.stars ?: 0f
            stars.setOnStarClickedListener { rating ->
                listener.onRatingStarClicked(module.orderId, rating)
            }
            // isInvisible keeps the timeline's layout space when it is hidden, unlike isGone.
            timeline.isInvisible = !module.showTimeline
        }
    }
}

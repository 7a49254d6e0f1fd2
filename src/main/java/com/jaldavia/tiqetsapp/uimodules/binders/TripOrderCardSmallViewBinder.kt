/*
 * Binds a TripOrderCardSmall model to a small order card whose placement depends on the CardStyle
 * fixed at construction. Inflation applies the settings that depend only on the style, which are
 * the side margins and title truncation. Bind sets everything that depends on the module,
 * including the bottom margin, and routes taps to the listener with the order id. Cancelled orders
 * are dimmed: the image drops to half opacity and the date, timeslot and ticket rows use the
 * lighter surface colour.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleTripOrderCardSmallBinding
import com.jaldavia.tiqetsapp.uimodules.TripOrderCardSmall
import com.jaldavia.tiqetsapp.uimodules.viewholders.CardStyle
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setImageTintColor
import com.jaldavia.tiqetsapp.util.extension.spToPx
import kotlin.math.roundToInt

class TripOrderCardSmallViewBinder(
    private val style: CardStyle,
    private val listener: TripOrderCardSmallListener,
) : SimpleModuleViewBinder<TripOrderCardSmall, ModuleTripOrderCardSmallBinding> {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) = ModuleTripOrderCardSmallBinding.inflate(inflater, parent, attachToParent).apply {
        // Styles other than the two list styles keep the side margins from the layout.
        when (style) {
            CardStyle.IN_VERTICAL_LIST -> root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val margin = context.dpToPx(16f).roundToInt()
                this.marginStart = margin
                this.marginEnd = margin
            }
            CardStyle.IN_HORIZONTAL_LIST -> root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val margin = context.dpToPx(4f).roundToInt()
                this.marginStart = margin
                this.marginEnd = margin
            }
            else -> {}
        }
        when (style) {
            // Cards in a horizontal list cap the title at two lines ending in an ellipsis.
            CardStyle.IN_HORIZONTAL_LIST -> with(title) {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            else -> {}
        }
    }

    override fun bind(binding: ModuleTripOrderCardSmallBinding, module: TripOrderCardSmall) = with(binding) {
        image.setImageUrl(module.imageUrl)
        image.isVisible = module.imageUrl != null
        image.alpha = if (module.showCancelled) 0.5f else 1f
        cancelledLabel.isVisible = module.showCancelled
        rescheduledLabel.isVisible = module.showRescheduled
        title.text = module.title
        // textSize is in sp, so a smaller title is 16sp on a 20sp line and a normal one is 18sp on
        // a 24sp line.
        title.textSize = if (module.smallerTitle) 16f else 18f
        title.setLineHeight(context.spToPx(if (module.smallerTitle) 20f else 24f).roundToInt())
        val textColorRes = if (module.showCancelled) R.attr.colorOnSurfaceLight else R.attr.colorOnSurface
        val textColor = context.resolveColor(textColorRes)
        // Each optional row hides both its icon and label when the value is null, yet still sets
        // text and tint, so nothing from an earlier module stays on the view.
        module.dateLabel.let { dateLabel ->
            val hasValue = dateLabel != null
            dateIcon.isVisible = hasValue
            dateIcon.setImageTintColor(textColor)
            this.dateLabel.isVisible = hasValue
            this.dateLabel.text = dateLabel
            this.dateLabel.setTextColor(textColor)
        }
        module.timeslotLabel.let { timeslotLabel ->
            val hasValue = timeslotLabel != null
            timeslotIcon.isVisible = hasValue
            timeslotIcon.setImageTintColor(textColor)
            this.timeslotLabel.isVisible = hasValue
            this.timeslotLabel.text = timeslotLabel
            this.timeslotLabel.setTextColor(textColor)
        }
        module.orderItem.let { orderItem ->
            val hasOrderItem = orderItem != null
            ticketsIcon.isVisible = hasOrderItem
            // Without an order item the icon gets resource 0 rather than a drawable.
            ticketsIcon.setImageResource(orderItem?.icon ?: 0)
            ticketsIcon.setImageTintColor(textColor)
            ticketsLabel.isVisible = hasOrderItem
            ticketsLabel.text = orderItem?.text
            ticketsLabel.setTextColor(textColor)
        }
        reviewedLabel.isVisible = module.showReviewedLabel

        // For example, a vertical-list card with smallerBottomMargin false gets 16dp; the same
        // card with it true, or any horizontal-list card, gets 8dp.
        val bottomMargin = if (style == CardStyle.IN_VERTICAL_LIST && !module.smallerBottomMargin) 16f else 8f
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = context.dpToPx(bottomMargin).roundToInt()
        }
        root.setOnClickListener { listener.onOrderClicked(module.orderId) }
    }
}

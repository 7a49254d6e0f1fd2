/*
 * Turns a SpecialOffer into a Module whose timeLeft is a localized plural string counting down to
 * the offer's end_date. It shows whole days while at least one full day remains, and hours
 * otherwise. The result depends on the current time when onMap runs.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Medium
import com.jaldavia.tiqetsapp.uimodules.SpecialOffer
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDateTime

class SpecialOfferMapper(
    private val context: Context
) : UIModuleMapper<SpecialOffer>(SpecialOffer::class.java) {

    override fun onMap(module: SpecialOffer): Module {
        val now = LocalDateTime()
        // Counts whole days only, truncated, so 30 hours left gives 1 and 20 hours left gives 0.
        val daysLeft = Days.daysBetween(now, module.end_date).days
        val timeLeft = if (daysLeft > 0) {
            context.resources.getQuantityString(R.plurals.only_days_left, daysLeft, daysLeft)
        } else {
            // An offer that has already ended gives a negative hour count, which is clamped to 0.
            // For example, 20 hours left shows 20 hours, and 2 hours past the end shows 0 hours.
            val hoursLeft = Hours.hoursBetween(now, module.end_date).hours.toInt().coerceAtLeast(0)
            context.resources.getQuantityString(R.plurals.only_hours_left, hoursLeft, hoursLeft)
        }
        return Module(
            title = module.title,
            timeLeft = timeLeft,
            productCard = module.product_card
        )
    }

    data class Module(
        val title: String,

        val timeLeft: String,
        val productCard: ProductCard2Medium
    ) : UIModule {
        /**
         * Only the product card is compared, so a change in title or timeLeft alone isn't treated
         * as a visual difference.
         */
        override fun isVisuallyTheSameAs(other: UIModule) = other is Module &&
                other.productCard.isVisuallyTheSameAs(productCard)
    }

}

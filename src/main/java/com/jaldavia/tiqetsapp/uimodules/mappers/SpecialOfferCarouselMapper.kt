/*
 * Turns a SpecialOfferCarousel into a display-ready Module of localized strings and mapped
 * offering cards. onMap reads the current instant and the system time zone once and passes them on
 * to getTimeLeft, so the supertitle, title and countdown all use the same moment. The number of
 * days until the destination date picks the supertitle and the title copy, while the end date
 * drives the countdown text. The cards are mapped by a mapper that the factory builds for this
 * card list.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.SpecialOfferCarousel
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until

class SpecialOfferCarouselMapper(
    private val context: Context,
    private val offeringCardMediumMapperFactory: OfferingCardMediumMapperFactory,
) : UiModuleMapper<SpecialOfferCarousel>(SpecialOfferCarousel::class) {

    override fun onMap(module: SpecialOfferCarousel): Module {
        val now = Clock.System.now()
        val timeZone = TimeZone.currentSystemDefault()
        // A missing destination date counts as 0 days. A date that is today or already past gives
        // zero or a negative number. All of these go to the in-destination branch below.
        val daysUntilTravel = module.destination_date?.let { destinationDate ->
            now.toLocalDateTime(timeZone).date.daysUntil(destinationDate)
        } ?: 0

        // Example: with 3 days to go and a destination name, the result is the
        // upcoming_destination string filled with the name and 3. Each branch yields null when its
        // city name is null.
        val supertitle = if (daysUntilTravel > 0) {
            module.destination_name?.let { cityName ->
                context.getString(R.string.upcoming_destination, cityName, daysUntilTravel)
            }
        } else {
            module.in_destination_name?.let { cityName ->
                context.getString(R.string.still_in_destination, cityName)
            }
        }

        val title = context.getString(
            when (module.discount_type) {
                SpecialOfferCarousel.DiscountType.COMBI_DEAL -> {
                    // show slightly different copy when user is not in the destination city yet
                    if (daysUntilTravel > 0) R.string.special_discounts else R.string.more_special_discounts
                }
                SpecialOfferCarousel.DiscountType.UNBEATABLE_DEAL,
                null -> R.string.special_offers_in_city
            }
        )

        // The end date is read in the same time zone as now. With no end date, timeLeft is null
        // and no countdown is produced.
        val timeLeft = module.end_date
            ?.let { endDate -> endDate.toInstant(timeZone) }
            ?.let { endDate ->
                val isSingularDiscount = module.product_cards.size == 1
                getTimeLeft(now, endDate, timeZone, isSingularDiscount)
            }

        val offeringCardMappper = offeringCardMediumMapperFactory.getForHorizontalList(module.product_cards)
        return Module(
            supertitle = supertitle,
            title = title,
            offeringCards = module.product_cards.map(offeringCardMappper::onMap),
            timeLeft = timeLeft,
            analyticsEvent = module.amplitude_event,
            viewedAnalyticsEvent = module.amplitude_event_viewed,
        )
    }

    private fun getTimeLeft(now: Instant, endDate: Instant, timeZone: TimeZone, isSingularDiscount: Boolean): String? {
        // Counts the whole days between the two instants in the given zone. For example, 30 hours
        // left gives 1 day, while 20 hours left gives 0 and falls through to the hour count of 20.
        val daysUntilEnd = now.daysUntil(endDate, timeZone)
        // Show days while at least one full day is left
        return when {
            daysUntilEnd > 0 -> when {
                isSingularDiscount -> context.resources.getQuantityString(R.plurals.discount_days_left, daysUntilEnd, daysUntilEnd)
                else -> context.resources.getQuantityString(R.plurals.discounts_days_left, daysUntilEnd, daysUntilEnd)
            }
            else -> {
                // Fall back to the remaining hours
                val hours = now.until(endDate, DateTimeUnit.HOUR).toInt()
                // Under one hour left, or past the end, the hour count is 0 or negative, so null
                // is returned and no countdown is shown.
                when {
                    hours > 0 -> when {
                        isSingularDiscount -> context.resources.getQuantityString(R.plurals.discount_hours_left, hours, hours)
                        else -> context.resources.getQuantityString(R.plurals.discounts_hours_left, hours, hours)
                    }

                    else -> null
                }
            }
        }
    }


    data class Module(
        val supertitle: String?,
        val title: String,
        val offeringCards: List<OfferingCardMediumMapper.Module>,
        val timeLeft: String?,
        val analyticsEvent: AnalyticsEvent?,
        override val viewedAnalyticsEvent: AnalyticsEvent?,
    ) : PresentableUiModule {
        /**
         * Items are matched by title alone, so two carousels with the same title count as the same
         * list item even if their cards differ.
         */
        override fun isTheSameItemAs(other: VisuallyComparable) =
            other is Module &&
                title == other.title
    }
}

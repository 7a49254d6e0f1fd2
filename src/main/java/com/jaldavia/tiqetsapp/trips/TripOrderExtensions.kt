package com.jaldavia.tiqetsapp.trips

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.uimodules.TripOrderCardSmall
import kotlinx.datetime.LocalDate

/**
 * Cards are sorted by product_date, and every card except the last gets a smaller bottom margin.
 */
fun TripOrderGroup.getAddonCards(): List<TripOrderCardSmall> {
    val productDate = productOrder.card_info.full_date_label
    val productTime = productOrder.card_info.timeslot_label
    return addonOrders.let { addons ->
        // Date/time is only shown when some add-on differs from the main product
        val showDate = addons.any { it.card_info.full_date_label != productDate }
        // A differing date also forces the time on, so a date is never shown without its timeslot.
        val showTime = showDate || addons.any { it.card_info.timeslot_label != productTime }
        addons.sortedBy {
            it.product_date
        }.mapIndexed { i, tripOrder ->
            TripOrderCardSmall.create(
                order = tripOrder,
                smallerTitle = true,
                showDate = showDate,
                showTime = showTime,
                smallerBottomMargin = i < addons.lastIndex,
            )
        }
    }
}

fun TripOrder.getAnalyticsType(today: LocalDate): Analytics.TicketType {
    // Only the calendar date is compared, so any time of day on today counts as TODAY.
    val date = product_date.date
    return when {
        // Cancellation is checked first and wins over every date category.
        status == TripOrder.Status.CANCELLED -> Analytics.TicketType.CANCELLED
        date == today -> Analytics.TicketType.TODAY
        date > today -> Analytics.TicketType.UPCOMING
        else -> Analytics.TicketType.PAST
    }
}

fun List<TripOrder>.mapToTripOrderGroups(): List<TripOrderGroup> {
    // Add-ons whose main_trip_order_id matches no product order end up in no group.
    val (addonOrders, productOrders) = this.partition { it.isAddonProduct() }
    return productOrders.map {
        TripOrderGroup(
            productOrder = it,
            addonOrders = addonOrders.filter { tripOrder -> tripOrder.main_trip_order_id == it.id }
        )
    }
}

/**
 * Check whether or not the order should be shown as upcoming
 */
fun TripOrder.showAsUpcoming(today: LocalDate, showIfCancelled: Boolean): Boolean {
    // Orders dated today count as upcoming.
    return product_date.date >= today && (showIfCancelled || status != TripOrder.Status.CANCELLED)
}

/*
 * Builds the upcoming-orders widget from the trips repository rather than from the module's own
 * fields. getUpcomingOrderCardColumns groups the stored orders and keeps those shown as upcoming
 * relative to today, cancelled ones included. It then sorts them by product date and makes one
 * column per group. onMap adds a viewed analytics event recording whether any column offers
 * add-ons, and returns null when no column remains.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.analytics.LocalUiModuleAnalytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.getAddonCards
import com.jaldavia.tiqetsapp.trips.mapToTripOrderGroups
import com.jaldavia.tiqetsapp.trips.showAsUpcoming
import com.jaldavia.tiqetsapp.uimodules.AvailableAddonsCard
import com.jaldavia.tiqetsapp.uimodules.TripOrderCardSmall
import com.jaldavia.tiqetsapp.uimodules.TripOrderCardSmallColumn
import com.jaldavia.tiqetsapp.uimodules.UpcomingOrders
import com.jaldavia.tiqetsapp.util.SystemTime

class UpcomingOrdersMapper(
    private val tripsRepository: TripsRepository,
    private val systemTime: SystemTime,
    private val screen: AnalyticsScreen,
) : UiModuleMapper<UpcomingOrders>(UpcomingOrders::class) {

    private fun getUpcomingOrderCardColumns(): List<TripOrderCardSmallColumn> {
        val today = systemTime.today()

        // Orders are read from the repository on every call, so the columns reflect its contents
        // at the time onMap runs.
        val groups = tripsRepository.data.response.orders.mapToTripOrderGroups()
            .filter { it.productOrder.showAsUpcoming(today, showIfCancelled = true) }

        // Each column starts with the main order card, followed by the group's add-on cards. It
        // gets the in-preparation header only when the order status is IN_PREPARATION.
        return groups
            .sortedBy { it.productOrder.product_date }
            .map { group ->
                TripOrderCardSmallColumn(
                    requiresInPreparationHeader = group.productOrder.status == TripOrder.Status.IN_PREPARATION,
                    cards = listOf(
                        TripOrderCardSmall.create(order = group.productOrder)
                    ) + group.getAddonCards(),
                    availableAddonsCard = group.productOrder.available_addons_card_info?.let {
                        // An available-add-ons card is created only when the order carries
                        // available_addons_card_info. That card is linked to the order by the
                        // order's id.
                        AvailableAddonsCard(it, group.productOrder.id)
                    }
                )
            }
    }

    override fun onMap(module: UpcomingOrders): Module? {
        val upcomingOrderCardColumns = getUpcomingOrderCardColumns()
        // This flag is true if at least one column has an available-add-ons card. It feeds the
        // withPostPurchaseAddon value of the viewed event.
        val containsAvailableAddons = upcomingOrderCardColumns.any { it.availableAddonsCard != null }
        val viewedAnalyticsEvent = LocalUiModuleAnalytics.ticketWidgetViewed(
            withPostPurchaseAddon = containsAvailableAddons,
            screen = screen,
        )
        // With no upcoming columns, the event built above is dropped and null is returned, so no
        // widget is shown.
        return upcomingOrderCardColumns
            .takeIf { it.isNotEmpty() }
            ?.let {
                Module(
                    upcomingOrderCardColumns,
                    viewedAnalyticsEvent = viewedAnalyticsEvent
                )
            }
    }

    data class Module(
        val columns: List<TripOrderCardSmallColumn>,
        override val viewedAnalyticsEvent: AnalyticsEvent,
    ) : PresentableUiModule {
        /**
         * Any two Modules count as the same item whatever their columns, so a list of at most one
         * such widget keeps its identity when the orders change.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Module
        }
    }
}

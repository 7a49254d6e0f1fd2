/*
 * Sends trip order screen analytics, reporting the ticket view and the instructions view at most
 * once each between onStart calls. onUpdate reports the ticket view for the first non-null order
 * and records the instructions module index. onScrolled records the visible module range. Both
 * then run the same check, which fires the instructions event once that index falls inside the
 * range.
 */
package com.jaldavia.tiqetsapp.trips.order

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.getAnalyticsType
import com.jaldavia.tiqetsapp.util.SystemTime

class TripOrderAnalytics(
    private val analytics: Analytics,
    private val systemTime: SystemTime,
) {

    /**
     * Empty until the first onScrolled call, so no index matches before then.
     */
    private var visibleModules: IntRange = IntRange.EMPTY
    private var ticketViewTracked = false
    private var instructionsViewTracked = false
    /**
     * A value of -1 means there is no instructions module; onTicketView then reports
     * showingInstructions as false.
     */
    private var instructionsModuleIndex = -1

    fun onInstructionsAutoscrollButtonInteraction() {
        analytics.onInstructionsAutoscrollButtonInteraction()
    }

    fun onScrolled(first: Int, last: Int) {
        visibleModules = first..last
        checkInstructionsView()
    }

    /**
     * Clears both flags so the two view events can be sent again.
     */
    fun onStart() {
        ticketViewTracked = false
        instructionsViewTracked = false
    }

    fun onTicketLanguageChange() {
        analytics.onTicketLanguageChange()
    }

    fun onUpdate(order: TripOrder?, instructionsModuleIndex: Int) {
        if (!ticketViewTracked && order != null) {
            ticketViewTracked = true
            analytics.onTicketView(
                ticketType = order.getAnalyticsType(systemTime.today()),
                isAddonOrder = order.isAddonProduct(),
                showingPdf = order.pdf_url != null,
                showingInstructions = instructionsModuleIndex >= 0,
                hasVenueLanguageSwitcher = order.venue_language_details != null,
                allowsCancellation = order.is_cancellable,
            )
        }
        // This is stored even after the ticket view was tracked, so later scrolls compare against
        // the newest index. For example, index 3 with visible modules 0..2 sends nothing, and
        // onScrolled(2, 5) then fires the instructions event.
        this.instructionsModuleIndex = instructionsModuleIndex
        checkInstructionsView()
    }

    private fun checkInstructionsView() {
        if (!instructionsViewTracked && instructionsModuleIndex in visibleModules) {
            instructionsViewTracked = true
            analytics.onTicketInstructionsView()
        }
    }
}

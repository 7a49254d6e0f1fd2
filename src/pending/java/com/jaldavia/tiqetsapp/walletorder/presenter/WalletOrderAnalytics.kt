/*
 * Tracks ticket-screen analytics for one wallet order. The ticket view and instructions view
 * events each fire at most once. The furthest list position reached is kept so scroll depth can be
 * reported when the ticket closes. These three values are saved in onSaveInstanceState and
 * restored in onCreate, so the once-only flags survive recreation.
 */
package com.jaldavia.tiqetsapp.walletorder.presenter

import android.os.Bundle
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.wallet.model.WalletOrder
import com.jaldavia.tiqetsapp.wallet.model.WalletOrderPage

class WalletOrderAnalytics(
    private val analytics: Analytics,
    private val systemTime: SystemTime,
) {

    private var furthestVisiblePosition = 0
    private var ticketViewTracked: Boolean = false
    private var instructionsViewTracked: Boolean = false

    /**
     * Cancellation takes priority over the date. Otherwise the product date is compared with
     * SystemTime's today, so an order dated yesterday is PAST and one dated tomorrow is UPCOMING.
     */
    private fun getTicketType(order: WalletOrder): Analytics.TicketType {
        val today = systemTime.today()
        val productDate = order.product_date.toLocalDate()
        return when {
            order.is_cancelled -> Analytics.TicketType.CANCELLED
            productDate == today -> Analytics.TicketType.TODAY
            productDate > today -> Analytics.TicketType.UPCOMING
            else -> Analytics.TicketType.PAST
        }
    }

    private fun updateFurthestVisiblePosition(lastVisibleItemPosition: Int) {
        // Only the maximum is kept, so scrolling back up never lowers the reported depth.
        if (lastVisibleItemPosition > furthestVisiblePosition) {
            furthestVisiblePosition = lastVisibleItemPosition
        }
    }

    fun checkTicketView(
        walletOrder: WalletOrder?,
        walletOrderPage: WalletOrderPage?,
        barcodesCount: Int,
    ) {
        // Waits until both the order and the page are present, and sets the flag before reporting,
        // so later calls send nothing.
        if (!ticketViewTracked && walletOrder != null && walletOrderPage != null) {
            ticketViewTracked = true
            analytics.onTicketView(
                ticketType = getTicketType(walletOrder),
                hasPdf = walletOrder.pdf_url != null,
                hasBarcode = barcodesCount > 0,
                hasTranslation = walletOrderPage.venue_language_content != null,
                isCancellable = walletOrder.is_cancellable,
            )
        }
    }

    fun onCreate(savedInstanceState: Bundle) {
        this.furthestVisiblePosition =
            savedInstanceState.getInt(STATE_FURTHEST_VISIBLE_POSITION, 0)
        this.ticketViewTracked =
            savedInstanceState.getBoolean(STATE_TICKET_VIEW_TRACKED, false)
        this.instructionsViewTracked =
            savedInstanceState.getBoolean(STATE_INSTRUCTIONS_VIEW_TRACKED, false)
    }

    fun onEvent(event: Analytics.Event) {
        analytics.onEvent(event)
    }

    fun onInstructionsAutoscrollButtonInteraction() {
        analytics.onInstructionsAutoscrollButtonInteraction()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_FURTHEST_VISIBLE_POSITION, furthestVisiblePosition)
        outState.putBoolean(STATE_TICKET_VIEW_TRACKED, ticketViewTracked)
        outState.putBoolean(STATE_INSTRUCTIONS_VIEW_TRACKED, instructionsViewTracked)
    }

    fun onScrollingDone(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        instructionsModulePosition: Int,
    ) {
        updateFurthestVisiblePosition(lastVisiblePosition)
        // Negative positions are skipped. Position 5 counts as seen when the visible range is,
        // say, 3..7, and after that it is never reported again.
        if (!instructionsViewTracked && instructionsModulePosition >= 0 &&
            instructionsModulePosition in firstVisiblePosition..lastVisiblePosition
        ) {
            instructionsViewTracked = true
            analytics.onTicketInstructionsView()
        }
    }

    fun onTicketClose(lastVisiblePosition: Int, modulesSize: Int) {
        updateFurthestVisiblePosition(lastVisiblePosition)
        // With no modules there is no depth to report, and returning here also avoids dividing by
        // zero.
        if (modulesSize == 0) return

        // Positions are zero-based, hence the +1. Reaching index 4 of 10 modules gives 5*100/10 =
        // 50, and integer division rounds down.
        val percentage = (furthestVisiblePosition + 1) * 100 / modulesSize
        analytics.onTicketClose(scrollDepth = percentage)
    }

    fun onTicketLanguageChange() {
        analytics.onTicketLanguageChange()
    }

    private companion object {
        private const val STATE_FURTHEST_VISIBLE_POSITION = "STATE_FURTHEST_VISIBLE_POSITION"
        private const val STATE_TICKET_VIEW_TRACKED = "STATE_TICKET_VIEW_TRACKED"
        private const val STATE_INSTRUCTIONS_VIEW_TRACKED = "STATE_INSTRUCTIONS_VIEW_TRACKED"
    }
}

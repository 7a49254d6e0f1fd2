/*
 * Describes one product card in a package, identified by productId. The card can hold a ticket
 * selection that is either not yet made or a chosen product, date and optional timeslot.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class PackageProductCard(
    val productId: String,
    val title: String,
    val image: String,
    val timeToSpendHint: String?,
    val isImageClickable: Boolean,
    val ticketSelection: TicketSelection? = null,
    val validFromMessage: String? = null,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null
    /**
     * Cards match by productId, so cards for one product count as the same item even when their
     * selections differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is PackageProductCard && productId == other.productId

    /**
     * A null ticketSelection, the default, is a separate state from NotSelected.
     */
    sealed interface TicketSelection {
        object NotSelected : TicketSelection

        data class Selected(
            val productTitle: String,
            val selectedDate: String,
            val selectedTimeslot: String?,
        ) : TicketSelection
    }
}

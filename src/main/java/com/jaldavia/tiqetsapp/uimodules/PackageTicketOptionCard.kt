/*
 * Describes one ticket option in a package, identified by productId. It carries enabled and
 * selected flags, a cost label, an optional availability label and an optional timeslot button,
 * and it sends no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel

data class PackageTicketOptionCard(
    val productId: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val title: String,
    val availability: AvailabilityLabel?,
    val costLabel: String,
    val timeslotButton: SelectionButtonViewModel?,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Options match by productId, so a change to isSelected or isEnabled keeps the same item
     * identity.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is PackageTicketOptionCard && productId == other.productId
}

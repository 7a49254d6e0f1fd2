/*
 * Holds the display data for a package booking header: an optional feature image, the title,
 * buttons for variant and start date, and a price string.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class PackageBookingOverview(
    val featureImageUrl: String?,
    val title: String,
    val variantsButton: SelectionButtonViewModel,
    val startDateButton: SelectionButtonViewModel,
    val showFromLabel: Boolean,
    val price: String,
    val priceIsSet: Boolean,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null
    /**
     * Any two instances count as the same item, whatever their fields hold.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = other is PackageBookingOverview
}

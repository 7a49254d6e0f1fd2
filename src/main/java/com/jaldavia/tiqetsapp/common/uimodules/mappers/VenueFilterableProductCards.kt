/*
 * Holds the filter and sort state for a venue's product cards as a presentable UI module: main and
 * sub filters, sort options, the chosen sort title and a product count, with no viewed analytics
 * event.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class VenueFilterableProductCards(
    val mainFilters: List<Filter>,
    val subFilters: List<Filter>,
    val sortingOptions: List<SortingOption>,
    val selectedSortingOptionTitle: String?,
    val productCount: Int,
) : PresentableUiModule {

    data class Filter(
        val id: String,
        val title: String,
        val selected: Boolean
    ) : VisuallyComparable {
        /**
         * Identity rests on id alone, so a filter whose title or selected flag changes is still
         * the same item.
         */
        override fun isTheSameItemAs(other: VisuallyComparable) = other is Filter && other.id == id
    }

    data class SortingOption(
        val title: String,
        val sortField: String,
    )

    /**
     * Any two instances count as the same item, whatever their filters, sort options or count.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = other is VenueFilterableProductCards

    override val viewedAnalyticsEvent: AnalyticsEvent? = null
}

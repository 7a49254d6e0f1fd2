/*
 * A list header that holds a result count, whether to show a sort button, its label and the
 * available sorting options.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.sortableitems.data.SortingOption

data class SortableItemsHeader(
    val resultCount: Int,
    val showSortButton: Boolean,
    val sortLabel: String?,
    val sortingOptions: List<SortingOption>
) : PresentableUiModule {

    /**
     * Any two headers count as the same item, whatever their fields, so at most one header is
     * treated as a distinct item. Differences in count or label appear only through the data class
     * equals.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is SortableItemsHeader
    }

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
}

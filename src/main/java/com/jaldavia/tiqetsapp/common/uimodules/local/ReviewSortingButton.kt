/*
 * Describes a review sorting control as a UI module that holds a title and its sorting options,
 * with no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.common.uimodules.local

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class ReviewSortingButton(
    val title: StringDesc,
    val sorting_options: List<SortingOptionModel>
) : PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Identity rests on the option list alone, so two buttons with equal options but different
     * titles count as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is ReviewSortingButton && sorting_options == other.sorting_options
}

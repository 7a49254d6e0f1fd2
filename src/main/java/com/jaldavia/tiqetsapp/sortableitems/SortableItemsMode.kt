/*
 * Models the two listing modes, a named listing with an optional experience type or a nearby one.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen

sealed interface SortableItemsMode {
    /**
     * Chooses the analytics screen reported for each mode.
     */
    val analyticsScreen: AnalyticsScreen
        get() = when (this) {
            is Normal -> AnalyticsScreen.SORTABLE_ITEMS
            is Nearby -> AnalyticsScreen.NEARBY
        }

    object Nearby : SortableItemsMode

    data class Normal(
        val name: String,
        val experienceType: String?,
    ) : SortableItemsMode
}

package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.sortableitems.data.CategoryFilter

/**
 * UI model for a category filter with its results count and whether it is selected.
 */
data class SelectableCategoryFilter(
    val categoryFilter: CategoryFilter,
    val resultsCount: Int,
    val selected: Boolean,
)

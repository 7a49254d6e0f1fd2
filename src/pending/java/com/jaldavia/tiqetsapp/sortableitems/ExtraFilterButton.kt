package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.sortableitems.data.ExtraFilter

/**
 * UI model for an extra filter together with its button state.
 */
data class ExtraFilterButton(
    val extraFilter: ExtraFilter,
    val state: FilterButtonState,
)

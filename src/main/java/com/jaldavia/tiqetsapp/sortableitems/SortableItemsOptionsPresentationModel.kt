package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

/**
 * Immutable snapshot of the options screen; showLoading replaces the list, and a null dialog means
 * none is shown.
 */
data class SortableItemsOptionsPresentationModel(
    /** Screen title, or `null` if none. */
    val title: String?,
    /** If should show loading indicators instead of list. */
    val showLoading: Boolean,
    /** List of options to display. */
    val options: List<SortableItemsOption>,
    /** If should show "no results" button. */
    val showNoResultsButton: Boolean,
    /** Current dialog information (or `null` if none should be shown). */
    val dialog: SimpleDialogData<SimpleDialogAction>?,
)

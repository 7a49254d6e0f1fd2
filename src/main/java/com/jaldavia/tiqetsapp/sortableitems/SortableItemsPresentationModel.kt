/*
 * Immutable snapshot of the sortable-items screen that the view renders in one pass; the dialog,
 * content type and error message may each be null.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType

data class SortableItemsPresentationModel(
    val title: String,
    val showLoading: Boolean,
    val showHeader: Boolean,
    val filterButtons: List<SortableItemsFilterButton>,
    val contentType: SortableItemsContentType?,
    val showToggleMenuItem: Boolean,
    val dialog: SimpleDialogData<SimpleDialogAction>?,
    val errorMessage: String?,
)

/*
 * Wraps the ordered list of UI modules that a sortable-items list presents.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class SortableItemsListPresentationModel(
    val modules: List<PresentableUiModule>
)

/*
 * Sealed button-action type whose only subtype, Backend, wraps a SortableItemsAction.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction

sealed class SortableItemsButtonAction {
    data class Backend(val backendAction: SortableItemsAction) : SortableItemsButtonAction()
}

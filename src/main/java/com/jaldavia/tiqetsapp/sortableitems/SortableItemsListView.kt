package com.jaldavia.tiqetsapp.sortableitems

/**
 * UI-agnostic view for SortableItems screen
 */
interface SortableItemsListView {
    /**
     * Receives a complete model on each update rather than incremental changes.
     */
    fun onPresentationModel(presentationModel: SortableItemsListPresentationModel)
}

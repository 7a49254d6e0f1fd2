package com.jaldavia.tiqetsapp.sortableitems

/**
 * Presentation interface for sortable items flow.
 */
interface SortableItemsView {

    /**
     * Called to provide [SortableItemsPresentationModel].
     */
    fun onPresentationModel(presentationModel: SortableItemsPresentationModel)

    /**
     * Opens the options selection.
     */
    fun openOptionsSelection(selectionKey: String)
}

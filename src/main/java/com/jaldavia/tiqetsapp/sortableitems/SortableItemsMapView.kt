package com.jaldavia.tiqetsapp.sortableitems

/**
 * Receives presentation models and UI requests from SortableItemsMapPresenter.
 */
interface SortableItemsMapView {
    fun onPresentationModel(presentationModel: SortableItemsMapPresentationModel)

    /**
     * Asks the UI to fulfil the prerequisites needed for updating the user's location.
     */
    fun requestLocationPrerequisites()

    /**
     * Shows an already localised message.
     */
    fun showError(error: String)
}

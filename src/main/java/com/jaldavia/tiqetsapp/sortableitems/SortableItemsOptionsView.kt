/*
 * Calls the presenter makes to render a model or dismiss the view.
 */
package com.jaldavia.tiqetsapp.sortableitems

interface SortableItemsOptionsView {
    fun onPresentationModel(model: SortableItemsOptionsPresentationModel)
    fun close()
}

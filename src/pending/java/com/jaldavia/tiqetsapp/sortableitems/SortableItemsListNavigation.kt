/*
 * Forwards requests to open destination search to the sortable items presenter.
 */
package com.jaldavia.tiqetsapp.sortableitems

class SortableItemsListNavigation(private val rootPresenter: SortableItemsPresenter) {
    fun showDestinationSearch() {
        rootPresenter.showDestinationSearch()
    }
}

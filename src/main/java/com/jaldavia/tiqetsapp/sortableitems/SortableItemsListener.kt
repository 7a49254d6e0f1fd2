/*
 * Reports whether the content is empty or shown with or without a header.
 */
package com.jaldavia.tiqetsapp.sortableitems

interface SortableItemsListener {

    enum class State {
        EMPTY_RESPONSE,
        CONTENT_WITH_HEADER,
        CONTENT_WITHOUT_HEADER
    }

    fun onSortableItemsStateChange(states: SortableItemsListener.State)
}

/*
 * Lifecycle of a sortable-items load, including three distinct failure kinds.
 */
package com.jaldavia.tiqetsapp.sortableitems

enum class SortableItemsRepositoryState { EMPTY, FETCHING, FETCHED, OFFLINE, LOCATION_ERROR, TECHNICAL_ERROR }

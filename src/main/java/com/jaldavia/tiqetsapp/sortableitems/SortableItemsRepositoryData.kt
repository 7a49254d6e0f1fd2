/*
 * Pairs a load state with the most recent response data.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsResponse

data class SortableItemsRepositoryData(
    val state: SortableItemsRepositoryState,
    val response: SortableItemsResponse
)

package com.jaldavia.tiqetsapp.sortableitems.data

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both endpoints return the same response shape; only the path and query differ.
 */
interface SortableItemsApi {
    @GET("home/sortable_items/nearby")
    fun getNearbySortableItems(): Single<SortableItemsResponse>

    /**
     * name fills the path segment; experience_type is sent as a query parameter when set.
     */
    @GET("sortable_items/{name}")
    fun getSortableItems(
        @Path("name") name: String,
        @Query("experience_type") experienceType: String?,
    ): Single<SortableItemsResponse>
}

/*
 * Models a remote UI module holding a venue's product cards with optional filters and sorting
 * choices, decoded with kotlinx.serialization; filters and subfilters point at cards through lists
 * of product ids.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type value used when this class is decoded polymorphically as a
 * RemoteUiModule.
 */
@Serializable
@SerialName("venue-filterable-product-cards")
data class ApiVenueFilterableProductCards(
    val filters: List<FilterItem>?,
    val sorting_options: List<SortingOption>?,
    val venue_product_cards: List<ApiVenueProductCard2>,
) : RemoteUiModule {
    @Serializable
    data class FilterItem(
        val id: String,
        val name: String,
        val product_ids: List<String>,
        val subfilters: List<SubFilterItem>?
    )

    /**
     * A subfilter lists its own product ids and has no further nesting.
     */
    @Serializable
    data class SubFilterItem(
        val id: String,
        val name: String,
        val product_ids: List<String>
    )

    @Serializable
    data class SortingOption(
        val title: String,
        val sort_field: String,
    )
}

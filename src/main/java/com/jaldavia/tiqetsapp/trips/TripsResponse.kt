/*
 * Holds the trips payload and looks up orders and barcode sets by id, returning null when none
 * matches and the first one when ids repeat.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripsResponse(
    val trips: List<Trip> = emptyList(),
    val orders: List<TripOrder> = emptyList(),
    val barcode_matrix: List<OrderBarcodes> = emptyList(),
    val ui_module_image_urls: List<String>? = null,
) {
    fun getBarcodes(barcodesId: String): OrderBarcodes? {
        return barcode_matrix.find { it.id == barcodesId }
    }

    fun getOrder(orderId: String): TripOrder? {
        return orders.find { it.id == orderId }
    }

    /**
     * Lists order card image info first, then the UI module urls, and is rebuilt on each read.
     */
    val prefetchImageUrls: List<String>
        get() = (orders.flatMap { it.card_info.image_info?.asList() ?: emptyList() } +
                (ui_module_image_urls ?: emptyList()))
}

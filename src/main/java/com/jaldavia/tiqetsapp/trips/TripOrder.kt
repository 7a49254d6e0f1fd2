/*
 * Models a booked trip order read from JSON, with Moshi adapters for its fields. Helper methods
 * derive whether the order is an add-on and whether it is shared. The sharing check also reads a
 * Barcode.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import kotlinx.datetime.LocalDateTime

@JsonClass(generateAdapter = true)
data class TripOrder(
    val id: String,
    val trip_id: String,
    val reference_id: String,
    val main_trip_order_id: String?,
    val created: LocalDateTime,
    val product_date: LocalDateTime,
    val pdf_url: String?,
    val card_info: TripOrderCardInfo,
    val review: TripOrderReview?,
    val is_cancellable: Boolean,
    val status: Status?,
    val user_language_details: TripOrderDetails,
    val venue_language_details: TripOrderDetails?,
    val available_addons_card_info: AvailableAddonsCardInfo?,
    val is_shared_with_me: Boolean?,
) {
    /**
     * An order counts as an add-on exactly when it references a main order id.
     */
    fun isAddonProduct() = main_trip_order_id != null

    /**
     * is_shared_with_me uses == true, so null counts as false. Either flag being true makes the
     * order shared.
     */
    fun isShared(barcode: Barcode): Boolean =
        is_shared_with_me == true || barcode.is_shared_by_me == true

    @FallbackToNull
    enum class Status {
        @Json(name = "fulfilled") FULFILLED,
        @Json(name = "cancelled") CANCELLED,
        @Json(name = "in_preparation") IN_PREPARATION,
    }
}

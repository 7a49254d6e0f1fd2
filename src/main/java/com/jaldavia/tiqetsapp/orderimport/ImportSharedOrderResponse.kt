/*
 * Response body holding one required string, trip_order_id, read through its JSON adapter.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportSharedOrderResponse(
    val trip_order_id: String,
)

/*
 * Nine order states, each read from and written as the lowercase string in its @Json name, so
 * tickets_prepared in JSON becomes TICKETS_PREPARED and back.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class OrderStatus {
    @Json(name = "new")
    NEW,

    @Json(name = "expired")
    EXPIRED,

    @Json(name = "paid")
    PAID,

    @Json(name = "claimed")
    CLAIMED,

    @Json(name = "booked")
    BOOKED,

    @Json(name = "failed")
    FAILED,

    @Json(name = "tickets_prepared")
    TICKETS_PREPARED,

    @Json(name = "fulfilled")
    FULFILLED,

    @Json(name = "cancelled")
    CANCELLED,
}

/*
 * Lists the availability states, each mapped by @Json to its wire string, and marked with
 * FallbackToNull.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class Availability {
    @Json(name = "available")
    AVAILABLE,

    @Json(name = "sold_out")
    SOLD_OUT,

    @Json(name = "closed")
    CLOSED
    ;
}

/*
 * Holds the result of a cancel call as a nullable status; each enum constant is read from and
 * written as its lowercase Json name.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderResponse(
    val cancellation_status: Status?
) {
    
    @FallbackToNull
    enum class Status {
        @Json(name = "cancelled") CANCELLED,
        @Json(name = "failed_already_revoked") FAILED_ALREADY_REVOKED,
        @Json(name = "failed_deadline_expired") FAILED_DEADLINE_EXPIRED
    }
}

/*
 * Response body of a reschedule call: a single optional status, decoded from its JSON string
 * through the @Json names on the enum constants.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@JsonClass(generateAdapter = true)
data class RescheduleOrderResponse(
    val rescheduling_status: Status?,
) {
    @FallbackToNull
    enum class Status {
        @Json(name = "rescheduled") RESCHEDULED,
        @Json(name = "failed_already_rescheduled") FAILED_ALREADY_RESCHEDULED,
        @Json(name = "failed_deadline_expired") FAILED_DEADLINE_EXPIRED,
        @Json(name = "failed_not_available_anymore") FAILED_NOT_AVAILABLE_ANYMORE,
    }
}

/*
 * Holds an optional status and an optional WalletResponse, read and written by Moshi through the
 * adapter annotation.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.wallet.model.WalletResponse

@JsonClass(generateAdapter = true)
data class RescheduleOrderResponse(
    val rescheduling_status: Status?,
    val wallet: WalletResponse?,
) {
    @FallbackToNull
    enum class Status {
        @Json(name = "rescheduled")
        RESCHEDULED,

        @Json(name = "failed_already_rescheduled")
        FAILED_ALREADY_RESCHEDULED,

        @Json(name = "failed_deadline_expired")
        FAILED_DEADLINE_EXPIRED,

        @Json(name = "failed_not_available_anymore")
        FAILED_NOT_AVAILABLE_ANYMORE,
    }
}

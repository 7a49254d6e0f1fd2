/*
 * Describes the review attached to a trip order; every one of its fields is nullable.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class TripOrderReview(
    val state: State?,
    val review_token: String?,
    val reviewer: String?,
    val rating: Int?,
    val reviewer_country_code: String?,
    val amplitude_event: AnalyticsEvent?,
) {
    @FallbackToNull
    enum class State {
        @Json(name = "not_reviewed")
        NOT_REVIEWED,

        @Json(name = "reviewed")
        REVIEWED
    }
}

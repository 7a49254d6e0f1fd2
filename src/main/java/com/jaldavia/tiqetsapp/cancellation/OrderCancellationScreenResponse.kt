/*
 * Nested data classes mirroring the cancellation screen's JSON, read by Moshi via their snake_case
 * property names and passable in Android bundles through Parcelize.
 */
package com.jaldavia.tiqetsapp.cancellation

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderCancellationScreenResponse(
    val product_id: String,
    val product_title: String,
    val reason_response: Data?
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Data(
        val cancellation_deadline_message: String,
        val cancellation_reason_info: Reasons,
        val refund_info_message: String
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Reasons(
        val header: String,
        val reasons: List<Reason>
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Reason(
        val id: String,
        val title: String
    ) : Parcelable
}

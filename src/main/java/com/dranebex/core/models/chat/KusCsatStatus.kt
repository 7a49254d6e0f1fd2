/*
 * Lists satisfaction survey states, each mapped by Moshi to a lowercase JSON name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusCsatStatus {
    @Json(name = "offered")
    OFFERED,

    @Json(name = "rated")
    RATED,

    @Json(name = "commented")
    COMMENTED,

    @Json(name = "scheduled")
    SCHEDULED,

    @Json(name = "unresponded")
    UNRESPONDED,

    /**
     * The JSON value is spelled with one l, unlike the constant name.
     */
    @Json(name = "canceled")
    CANCELLED
}

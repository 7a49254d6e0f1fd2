/*
 * KUS_DISABLED has no @Json name, so Moshi reads and writes it by its constant name.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusChatAvailability {
    @Json(name = "online")
    KUS_ONLINE,

    @Json(name = "offline")
    KUS_OFFLINE,

    @Json(name = "none")
    KUS_HIDDEN,

    KUS_DISABLED
}

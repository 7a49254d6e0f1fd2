/*
 * Holds one line of order text plus an optional icon name, which is read from the JSON key icon.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.AddonGroupCategory

@JsonClass(generateAdapter = true)
data class TripOrderItem(
    @Json(name = "icon") val icon_name: String?,
    val text: String,
) {
    /**
     * A null name, or a name that forName does not resolve, falls back to ic_participants_24.
     */
    val icon: Int get() = icon_name?.let { AddonGroupCategory.forName(it)?.icon } ?: R.drawable.ic_participants_24
}

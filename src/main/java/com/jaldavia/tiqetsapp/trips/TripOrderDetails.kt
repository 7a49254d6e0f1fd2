/*
 * Holds a trip order's detail data from JSON: a title, an optional barcode id, a language name and
 * a list of UI modules.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class TripOrderDetails(
    val title: String,
    val order_barcodes_id: String?,
    val modules: List<RemoteUiModule>,
    val language_name: String,
)

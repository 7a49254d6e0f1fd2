/*
 * Barcode payload for a ticket: barcode_data, label and text are required, and every other field
 * may be null or missing.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Barcode(
    val ticket_id: String?,
    val title: String?,
    val subtitle: String?,
    val button: BarcodeButton?,
    val barcode_type: BarcodeType?,
    val barcode_data: String,
    val label: String,
    val text: String,
    val is_shared_by_me: Boolean?,
    val size_in_cm: Float?,
)

/*
 * An order's id, optional header prefix and barcodes, read by Moshi.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderBarcodes (
    val id: String,
    val header_prefix: String?,
    val barcodes: List<Barcode>
)

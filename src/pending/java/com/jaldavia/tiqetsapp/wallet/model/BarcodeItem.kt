/*
 * Parsed barcode entry: only barcode_type may be null, the three strings are required.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcodeItem(
    val barcode_type: BarcodeType?,
    val barcode_data: String,
    val label: String,
    val text: String
)

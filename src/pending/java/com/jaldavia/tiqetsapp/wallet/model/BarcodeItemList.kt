/*
 * Barcode items grouped with a path; both fields are required.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcodeItemList(
    val path: String,
    val items: List<BarcodeItem>
)

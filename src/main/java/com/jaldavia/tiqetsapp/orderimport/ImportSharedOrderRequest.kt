/*
 * Request body for importing a shared order; it carries the id in share_order.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportSharedOrderRequest(
    val share_order: String,
)

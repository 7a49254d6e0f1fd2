/*
 * A read receipt event whose eventType defaults to the string read.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusReadReceipt(val eventType: String = "read")

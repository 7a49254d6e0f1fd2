/*
 * Pairs a checkout field name with its string value.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalFieldValue(
    val name: String,
    val value: String,
)

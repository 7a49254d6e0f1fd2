/*
 * Links a variant id with the field answers given for that variant.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalParticipantData(
    val variant_id: String,
    val fields: List<AdditionalFieldValue>,
)

/*
 * Envelope holding channel details under the JSON property named data.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChannelInfo(val data: KusChannelDetails)

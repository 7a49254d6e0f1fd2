/*
 * Serializable response holding an upload URL and a string-to-string map of fields.
 */
package com.jaldavia.tiqetsapp.common.productrating

import kotlinx.serialization.Serializable

@Serializable
data class RequestUploadUrlResponse(
val upload_url: String,
val fields: Map<String, String>,
)

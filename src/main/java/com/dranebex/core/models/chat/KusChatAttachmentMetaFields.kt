/*
 * Holds an attachment's provider string and its nested upload details.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatAttachmentMetaFields(

    val provider: String,
    val upload: KusChatAttachmentMetaUploadFields
)

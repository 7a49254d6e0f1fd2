/*
 * Internal wrapper holding exactly one template under the key template.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMessageTemplateMeta(
    val template: KusMessageTemplate
)

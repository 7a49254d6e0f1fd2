/*
 * Wraps the template object nested under an agent message's "meta" key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusInitialMessageMeta(
    val template: KusInitialMessageTemplate
)

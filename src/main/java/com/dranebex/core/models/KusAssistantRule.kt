/*
 * Describes an assistant rule by its optional name, id, matching criteria and list of actions, all
 * nullable.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusAssistantRule(
    val name: String?,
    val id: String?,
    val criteria: KusCriteria?,
    val actions: List<KusAssistantAction>?,
)

/*
 * Base of a closed set of chat message templates with type name, id and optional metadata.
 */
package com.dranebex.core.models.chat

sealed class KusMessageTemplate(
    val templateType: String,
    @Transient
    var id: String = "",
    var meta: KusMessageTemplateMetaData? = null
) {
    abstract val messageBody: String?
    abstract val messageActions: Any?
}

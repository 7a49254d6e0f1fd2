package com.dranebex.core.models.chat

internal sealed class KusMessageTemplate(
    val templateType: String,
    @Transient
    var id: String = "",
    var meta: KusMessageTemplateMetaData? = null
) {
    abstract fun getMessageBody(): String?
    abstract fun getMessageActions(): Any?
}

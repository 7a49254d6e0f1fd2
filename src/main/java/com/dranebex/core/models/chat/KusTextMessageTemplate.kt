/*
 * A plain text template: body is the message body, actions are null, and the type is TEXT's value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class KusTextMessageTemplate(val body: String) :
        KusMessageTemplate(KusMessageTemplateType.TEXT.value) {

    override val messageBody: String
        get() = body

    override val messageActions: Any?
        get() = null
}

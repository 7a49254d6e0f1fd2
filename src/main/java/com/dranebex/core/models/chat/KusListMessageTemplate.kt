/*
 * LIST-typed chat template whose body and action list back the base template's messageBody and
 * messageActions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusListMessageTemplate(val body: String, val actions: List<KusKObjectAction>) : KusMessageTemplate(KusMessageTemplateType.LIST.value) {
    override val messageActions: Any
        get() = actions

    override val messageBody: String
        get() = body
}

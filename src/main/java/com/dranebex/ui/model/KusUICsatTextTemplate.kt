/*
 * Holds a free-text survey question with the customer's typed answer and its raw form.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

internal data class KusUICsatTextTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,

    val answer: String?,
    val answerRaw: String?
) : KusUICsatQuestionTemplate(KusCsatQuestionTemplateType.TEXT) {
    /**
     * Only answer is checked, so an answer of just whitespace such as "  " still counts as missing
     * whatever answerRaw holds.
     */
    override fun isMandatory() = isRequired && (answer.isNullOrBlank())

    /**
     * Null answer and answerRaw each become empty strings.
     */
    override fun convertToAnswer() = KusCsatAnswer(
        id = id,
        prompt = prompt,
        answer = answer.orEmpty(),
        answerRaw = answerRaw.orEmpty()
    )
}

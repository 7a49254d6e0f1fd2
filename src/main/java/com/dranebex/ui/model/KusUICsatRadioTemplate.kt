/*
 * Holds a single-choice survey question with its options and the chosen option, each in display
 * and raw form.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

internal data class KusUICsatRadioTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,

    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val answer: String?,
    val answerRaw: String?
) : KusUICsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO) {
    override fun isMandatory(): Boolean {
        // A blank answer such as "  " counts as unanswered, whereas the checkbox row only checks
        // for null or empty.
        return isRequired && (answer.isNullOrBlank())
    }

    /**
     * Null answers become empty strings in the answer.
     */
    override fun convertToAnswer() = KusCsatAnswer(
        id = id,
        prompt = prompt,
        answer = answer.orEmpty(),
        answerRaw = answerRaw.orEmpty()
    )
}

/*
 * Defines the common base for survey question rows and converts core question templates into them,
 * carrying any earlier answer along. The dispatcher on displayType picks the text, radio or
 * checkbox builder. Each row then reports whether it still lacks a required answer and can turn
 * itself back into an answer.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatTextTemplate

/**
 * A follow-up question of a satisfaction survey with the customer's answer so far.
 */
internal abstract class KusUICsatQuestionTemplate(val type: KusCsatQuestionTemplateType) {
    /** True while the question is required and still unanswered. */
    abstract fun isMandatory(): Boolean

    /**
     * Subclasses fill the answer from their current fields and replace null values with empty
     * ones.
     */
    abstract fun convertToAnswer(): KusCsatAnswer
}

/**
 * answer has a default but answerRaw does not, so callers must pass answerRaw explicitly, even
 * when it is null.
 */
internal fun KusCsatTextTemplate.asUIModel(
    answer: String? = null,
    answerRaw: String?
) = KusUICsatTextTemplate(
    id = id,
    prompt = prompt,
    isRequired = isRequired,
    answer = answer,
    answerRaw = answerRaw
)

internal fun KusCsatRadioTemplate.asUIModel(
    answer: String? = null,
    answerRaw: String?
) = KusUICsatRadioTemplate(
    id = id,
    prompt = prompt,
    isRequired = isRequired,
    enumeration = enumeration,
    enumerationRaw = enumerationRaw,
    answer = answer,
    answerRaw = answerRaw
)

internal fun KusCsatCheckboxTemplate.asUIModel(
    selections: List<String>? = null,
    selectionsRaw: List<String>?
) = KusUICsatCheckboxTemplate(
    id = id,
    prompt = prompt,
    isRequired = isRequired,
    enumeration = enumeration,
    enumerationRaw = enumerationRaw,
    selections = selections,
    selectionsRaw = selectionsRaw
)

/**
 * The match is on the displayType string rather than the Kotlin class, and the branch then casts
 * to the matching subtype; a template whose displayType and class disagree throws
 * ClassCastException, and an unknown displayType gives null.
 */
internal fun KusCsatQuestionTemplate.asUIModel(
    response: KusCsatAnswer?
): KusUICsatQuestionTemplate? {
    return when (displayType) {
        KusCsatQuestionTemplateType.TEXT.value -> {
            (this as KusCsatTextTemplate).asUIModel(response?.answer, response?.answerRaw)
        }
        KusCsatQuestionTemplateType.RADIO.value -> {
            (this as KusCsatRadioTemplate).asUIModel(response?.answer, response?.answerRaw)
        }
        // Checkbox rows take the selections lists from the response, while text and radio rows
        // take the single answer; a null response leaves every answer field null.
        KusCsatQuestionTemplateType.CHECKBOX.value -> {
            (this as KusCsatCheckboxTemplate).asUIModel(response?.selections, response?.selectionsRaw)
        }
        else -> null
    }
}

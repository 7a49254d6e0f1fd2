/*
 * Holds a checkbox survey question with its options and the customer's chosen options, each kept
 * as a display list and a raw list.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

internal data class KusUICsatCheckboxTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,

    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val selections: List<String>?,
    val selectionsRaw: List<String>?
) : KusUICsatQuestionTemplate(KusCsatQuestionTemplateType.CHECKBOX) {
    override fun isMandatory(): Boolean {
        // An empty list counts the same as null, so a required question with no box ticked still
        // reports true.
        return isRequired && selections.isNullOrEmpty()
    }

    /**
     * Null selection lists become empty lists in the answer.
     */
    override fun convertToAnswer() = KusCsatAnswer(
        id = id,
        prompt = prompt,
        selections = selections.orEmpty(),
        selectionsRaw = selectionsRaw.orEmpty()
    )
}

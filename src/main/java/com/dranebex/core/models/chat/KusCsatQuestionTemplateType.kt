/*
 * Maps each question kind to the string stored as displayType.
 */
package com.dranebex.core.models.chat

enum class KusCsatQuestionTemplateType(val value: String) {
    TEXT("text"),
    RADIO("radio"),
    CHECKBOX("checkbox")
}

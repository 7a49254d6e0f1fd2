/*
 * Holds the editable answers to a satisfaction survey's follow-up questions and sends them. The
 * question list is built once from the form, each question paired with any earlier answer that has
 * the same id. The answer methods replace one question with an updated copy, and the sheet's list
 * observes the result. submit sends every question's answer together with the rating already on
 * the survey response, and reports the outcome once through submitted.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.ui.chat.csat.itemview.KusUICsatCheckboxOption
import com.dranebex.ui.model.KusUICsatCheckboxTemplate
import com.dranebex.ui.model.KusUICsatQuestionTemplate
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate
import com.dranebex.ui.model.asUIModel
import kotlinx.coroutines.launch

/**
 * The follow-up questions of a satisfaction survey, answered one by one and sent with the rating
 * already given.
 */
internal class KusCsatChatViewModel(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider,
) : ViewModel() {

    /**
     * Questions that asUIModel maps to null are left out of the list.
     */
    private val _questions = MutableLiveData(
        csat.csatForm?.questions.orEmpty().mapNotNull { question ->
            question.asUIModel(csat.csatResponse?.answers?.find { it.id == question.id })
        }
    )
    val questions: LiveData<List<KusUICsatQuestionTemplate>> = _questions

    private val _submitted = MutableLiveData<KusEvent<Boolean>>()
    /** True once the answers are sent; false when sending failed. */
    val submitted: LiveData<KusEvent<Boolean>> = _submitted

    /** Sending waits until every required question has an answer. */
    val canSubmit: Boolean get() = _questions.value.orEmpty().none { it.isMandatory() }

    private fun replace(id: String, update: (KusUICsatQuestionTemplate) -> KusUICsatQuestionTemplate) {
        // Replaces the list rather than changing it in place, so observers receive a new value.
        // The matching question is found by the id of the answer it converts to. This must run on
        // the main thread, because it sets the LiveData value directly.
        _questions.value = _questions.value.orEmpty().map { if (questionId(it) == id) update(it) else it }
    }

    private fun questionId(template: KusUICsatQuestionTemplate) = template.convertToAnswer().id

    fun textAnswered(template: KusUICsatTextTemplate, answer: String) =
        replace(template.id) { (it as KusUICsatTextTemplate).copy(answer = answer, answerRaw = answer) }

    /**
     * An index outside the choices clears the answer, and the raw value falls back to the shown
     * one when no raw list or entry exists. For example, choices [Yes, No] with raw [y, n] and
     * index 1 give answer No and raw n.
     */
    fun radioAnswered(template: KusUICsatRadioTemplate, index: Int) = replace(template.id) {
        (it as KusUICsatRadioTemplate).copy(
            answer = it.enumeration.getOrNull(index),
            answerRaw = it.enumerationRaw?.getOrNull(index) ?: it.enumeration.getOrNull(index)
        )
    }

    fun checkboxChanged(option: KusUICsatCheckboxOption, checked: Boolean) = replace(option.templateId) {
        val template = it as KusUICsatCheckboxTemplate
        // Removing the value first and adding it back only when checked keeps each choice at most
        // once; a newly checked choice moves to the end.
        val selections = template.selections.orEmpty().filter { value -> value != option.value }
            .let { rest -> if (checked) rest + option.value else rest }
        template.copy(
            selections = selections,
            selectionsRaw = selections.map { value ->
                template.enumerationRaw?.getOrNull(template.enumeration.indexOf(value)) ?: value
            }
        )
    }

    fun submit() {
        // While a required question is unanswered, nothing is sent and nothing is reported.
        if (!canSubmit) return
        viewModelScope.launch {
            val result = chatProvider.submitSatisfactionForm(
                csat.id,
                KusSatisfactionNetworkPostBody(
                    answers = _questions.value.orEmpty().map { it.convertToAnswer() },
                    rating = csat.csatResponse?.rating
                ),
                csat.conversationId.orEmpty()
            )
            // Only a success result counts as sent; any other result makes the sheet show the
            // offline toast.
            _submitted.value = KusEvent(result is KusResult.Success)
        }
    }
}

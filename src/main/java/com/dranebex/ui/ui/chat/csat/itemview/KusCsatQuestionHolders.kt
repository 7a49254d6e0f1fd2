/*
 * Binds the three kinds of survey question rows and reports the customer's edits through one
 * listener interface per kind. Each bind first detaches the previous change listener and then sets
 * the shown state, so filling a recycled row is not reported as an edit. It then attaches a fresh
 * listener for the data now shown. A checkbox question appears as one row per choice, and each row
 * carries its question's id.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemCsatCheckboxOptionBinding
import com.dranebex.ui.databinding.KusItemCsatRadioQuestionBinding
import com.dranebex.ui.databinding.KusItemCsatTextQuestionBinding
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate

/** One choice of a checkbox question. */
internal data class KusUICsatCheckboxOption(
    val templateId: String,
    val value: String,
    val selected: Boolean,
    val isLocked: Boolean,
    val title: String?,
)

internal interface KusCsatTextQuestionListener {
    fun onTextAnswerChanged(template: KusUICsatTextTemplate, answer: String)
}

internal interface KusCsatRadioQuestionListener {
    fun onRadioAnswerSelected(template: KusUICsatRadioTemplate, index: Int)
}

internal interface KusCsatCheckboxQuestionListener {
    fun onCheckboxOptionChanged(option: KusUICsatCheckboxOption, checked: Boolean)
}

/** A question answered in words; a "*" marks a required one. */
internal class KusTextSatisfactionItemViewHolder private constructor(val binding: KusItemCsatTextQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var watcher: TextWatcher? = null

    fun bind(data: KusUICsatTextTemplate, listener: KusCsatTextQuestionListener, isLocked: Boolean) {
        binding.prompt.text = "${data.prompt}${if (data.isRequired) "*" else ""}"
        // The watcher from the previous bind is removed first, so setText below is not reported,
        // and neither are edits reported against the old question of a recycled row.
        watcher?.let { binding.feedback.removeTextChangedListener(it) }
        // Text is set only when it differs, so the rebind that follows each keystroke leaves the
        // cursor where it was.
        if (binding.feedback.text?.toString() != data.answer.orEmpty()) binding.feedback.setText(data.answer)
        binding.feedback.isEnabled = !isLocked
        // The watcher captures the question bound now, and the view model matches it by id.
        watcher = binding.feedback.doAfterTextChanged { listener.onTextAnswerChanged(data, it?.toString().orEmpty()) }
    }

    companion object {
        fun from(parent: ViewGroup) = KusTextSatisfactionItemViewHolder(
            KusItemCsatTextQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}

/** A question answered with one of its choices. */
internal class KusRadioSatisfactionItemViewHolder private constructor(val binding: KusItemCsatRadioQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUICsatRadioTemplate, listener: KusCsatRadioQuestionListener, isLocked: Boolean) {
        binding.prompt.text = "${data.prompt}${if (data.isRequired) "*" else ""}"
        // Clearing the listener first keeps the removal and re-adding of buttons from reporting
        // selections.
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.radioGroup.removeAllViews()
        data.enumeration.forEachIndexed { index, value ->
            binding.radioGroup.addView(RadioButton(itemView.context).apply {
                // Ids start at 1 and the listener subtracts 1, so the third button, id 3, reports
                // index 2.
                id = index + 1
                // The label prefers the raw value, while the checked state compares the answer
                // with the plain choice.
                text = data.enumerationRaw?.getOrNull(index) ?: value
                isChecked = data.answer == value
                isEnabled = !isLocked
            })
        }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> listener.onRadioAnswerSelected(data, checkedId - 1) }
    }

    companion object {
        fun from(parent: ViewGroup) = KusRadioSatisfactionItemViewHolder(
            KusItemCsatRadioQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}

/** One choice of a question that takes several. */
internal class KusSatisfactionCheckboxItemViewHolder private constructor(val binding: KusItemCsatCheckboxOptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUICsatCheckboxOption, listener: KusCsatCheckboxQuestionListener) {
        // Detached before isChecked is set, so rebinding does not report a change.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.text = data.title ?: data.value
        binding.checkbox.isChecked = data.selected
        binding.checkbox.isEnabled = !data.isLocked
        binding.checkbox.setOnCheckedChangeListener { _, checked -> listener.onCheckboxOptionChanged(data, checked) }
    }

    companion object {
        fun from(parent: ViewGroup) = KusSatisfactionCheckboxItemViewHolder(
            KusItemCsatCheckboxOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}

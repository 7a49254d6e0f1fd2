/*
 * Shows one checkbox question as its prompt plus a nested list with one row per entry of the
 * question's enumeration. Each call to bind creates a fresh option adapter and a fresh list. Every
 * option is marked selected and locked from the current template data and the lock flag.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemCsatCheckboxQuestionBinding
import com.dranebex.ui.model.KusUICsatCheckboxTemplate

internal class KusCheckboxSatisfactionItemViewHolder private constructor(val binding: KusItemCsatCheckboxQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: KusUICsatCheckboxTemplate,
        clickListener: KusCsatCheckboxQuestionListener,
        isLocked: Boolean
    ) {
        // A required question gets an asterisk after its prompt; for example, prompt "Speed" with
        // isRequired true shows "Speed*".
        binding.prompt.text = "${data.prompt}${if (data.isRequired) "*" else ""}"

        val optionAdapter = KusAdapter.createInstance(KusCsatCheckboxOptionItemView(clickListener))
        with(binding) {
            rvOptions.adapter = optionAdapter
            // Options line up by index, and each title comes from enumerationRaw at the same
            // position, so a non-null enumerationRaw must be at least as long as enumeration. A
            // null selections list leaves every option unselected.
            optionAdapter.submitList(data.enumeration.mapIndexed { index, s ->
                KusUICsatCheckboxOption(
                    templateId = data.id,
                    value = s,
                    selected = data.selections?.contains(s) == true,
                    isLocked = isLocked,
                    title = data.enumerationRaw?.get(index)
                )
            })
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusCheckboxSatisfactionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemCsatCheckboxQuestionBinding.inflate(layoutInflater, parent, false)
            return KusCheckboxSatisfactionItemViewHolder(binding)
        }
    }
}

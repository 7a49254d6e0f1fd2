/*
 * Plugs checkbox option rows into the shared KusAdapter. It names the row layout, creates and
 * binds each holder, and tells list diffing how to match options. Every row receives the same
 * click listener.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusCsatCheckboxOptionItemView(private val clickListener: KusCsatCheckboxQuestionListener)
    : KusItemView<KusUICsatCheckboxOption, KusSatisfactionCheckboxItemViewHolder>(KusUICsatCheckboxOption::class.java) {
    override val feedItemType: Int
        get() = R.layout.kus_item_csat_checkbox_option

    override fun areContentsTheSame(
        oldItem: KusUICsatCheckboxOption,
        newItem: KusUICsatCheckboxOption
    ): Boolean = oldItem == newItem

    /**
     * Options are matched by value alone, so two options with equal values in one list would be
     * treated as the same row.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatCheckboxOption,
        newItem: KusUICsatCheckboxOption
    ): Boolean = oldItem.value == newItem.value

    override fun bindViewHolder(
        model: KusUICsatCheckboxOption,
        viewHolder: KusSatisfactionCheckboxItemViewHolder
    ) = viewHolder.bind(model, clickListener)

    override fun createViewHolder(parent: ViewGroup): KusSatisfactionCheckboxItemViewHolder =
        KusSatisfactionCheckboxItemViewHolder.from(parent)
}

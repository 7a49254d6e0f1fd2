/*
 * Supplies KusAdapter with free-text question rows, pairing the text-question layout with
 * KusTextSatisfactionItemViewHolder. The lock flag and listener are captured once and passed
 * unchanged to every row bound.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatTextTemplate

internal class KusCsatTextQuestionItemView(
    private val clickListener: KusCsatTextQuestionListener,
    private val isLocked: Boolean
)
    : KusItemView<KusUICsatTextTemplate, KusTextSatisfactionItemViewHolder>(KusUICsatTextTemplate::class.java) {
    override val feedItemType: Int
        get() = R.layout.kus_item_csat_text_question

    override fun areContentsTheSame(
        oldItem: KusUICsatTextTemplate,
        newItem: KusUICsatTextTemplate
    ): Boolean = oldItem == newItem

    /**
     * Rows are matched by id; areContentsTheSame then decides whether a matched row needs
     * rebinding, which happens when any template field differs.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatTextTemplate,
        newItem: KusUICsatTextTemplate
    ): Boolean = oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusUICsatTextTemplate,
        viewHolder: KusTextSatisfactionItemViewHolder
    ) {
        viewHolder.bind(model, clickListener, isLocked)
    }

    override fun createViewHolder(parent: ViewGroup): KusTextSatisfactionItemViewHolder =
        KusTextSatisfactionItemViewHolder.from(parent)
}

/*
 * Supplies KusAdapter with radio question rows. Holders come from
 * KusRadioSatisfactionItemViewHolder.from, and each bind forwards the template together with the
 * listener and lock flag captured at construction.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatRadioTemplate

internal class KusCsatRadioQuestionItemView(private val clickListener: KusCsatRadioQuestionListener, private val isLocked: Boolean)
    : KusItemView<KusUICsatRadioTemplate, KusRadioSatisfactionItemViewHolder>(KusUICsatRadioTemplate::class.java) {
    override val feedItemType: Int
        get() = R.layout.kus_item_csat_radio_question

    override fun areContentsTheSame(
        oldItem: KusUICsatRadioTemplate,
        newItem: KusUICsatRadioTemplate
    ): Boolean = oldItem == newItem

    /**
     * Rows match on id, while areContentsTheSame uses full equality, so a changed template with an
     * unchanged id is rebound in place.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatRadioTemplate,
        newItem: KusUICsatRadioTemplate
    ): Boolean = oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusUICsatRadioTemplate,
        viewHolder: KusRadioSatisfactionItemViewHolder
    ) {
        viewHolder.bind(model, clickListener, isLocked)
    }

    override fun createViewHolder(parent: ViewGroup): KusRadioSatisfactionItemViewHolder =
        KusRadioSatisfactionItemViewHolder.from(parent)
}

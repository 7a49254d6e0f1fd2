/*
 * Describes checkbox question rows to KusAdapter, matching questions by id and rebinding a row
 * when its template changes. The listener and the isLocked flag are fixed when this item view is
 * made and are passed to every row it binds, so a change in lock state needs a new item view.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatCheckboxTemplate

internal class KusCsatCheckboxQuestionItemView(private val clickListener: KusCsatCheckboxQuestionListener, private val isLocked: Boolean)
    : KusItemView<KusUICsatCheckboxTemplate, KusCheckboxSatisfactionItemViewHolder>(KusUICsatCheckboxTemplate::class.java) {
    override val feedItemType: Int
        get() = R.layout.kus_item_csat_checkbox_question

    override fun areContentsTheSame(
        oldItem: KusUICsatCheckboxTemplate,
        newItem: KusUICsatCheckboxTemplate
    ): Boolean = oldItem == newItem

    /**
     * Identity is the question id, so an edited template with the same id updates its existing row
     * instead of replacing it.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatCheckboxTemplate,
        newItem: KusUICsatCheckboxTemplate
    ): Boolean = oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusUICsatCheckboxTemplate,
        viewHolder: KusCheckboxSatisfactionItemViewHolder
    ) {
        viewHolder.bind(model, clickListener, isLocked)
    }

    override fun createViewHolder(parent: ViewGroup): KusCheckboxSatisfactionItemViewHolder =
        KusCheckboxSatisfactionItemViewHolder.from(parent)
}

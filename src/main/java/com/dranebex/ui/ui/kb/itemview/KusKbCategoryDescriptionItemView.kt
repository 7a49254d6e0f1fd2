/*
 * Shows a category's description text as a list row through the shared item view contract. Any two
 * description items count as the same row. A different text is therefore rebound in place rather
 * than swapped as a new row.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemKbCategoryDescriptionBinding

/** The description of the category shown above its subcategories and articles. */
internal data class KusKbCategoryDescription(val description: String)

internal class KusKbCategoryDescriptionItemView :
    KusItemView<KusKbCategoryDescription, KusKbCategoryDescriptionItemView.ViewHolder>(KusKbCategoryDescription::class.java) {

    override val feedItemType: Int
        get() = R.layout.kus_item_kb_category_description

    /**
     * Always true, so there is one description row whose text changes are handled by
     * areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: KusKbCategoryDescription, newItem: KusKbCategoryDescription) = true

    /**
     * Data class equality compares the description text.
     */
    override fun areContentsTheSame(oldItem: KusKbCategoryDescription, newItem: KusKbCategoryDescription) = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        KusItemKbCategoryDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindViewHolder(model: KusKbCategoryDescription, viewHolder: ViewHolder) {
        viewHolder.binding.description.text = model.description
    }

    internal class ViewHolder(val binding: KusItemKbCategoryDescriptionBinding) : RecyclerView.ViewHolder(binding.root)
}

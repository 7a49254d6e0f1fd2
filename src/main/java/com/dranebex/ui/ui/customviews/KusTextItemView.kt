/*
 * Shows a KusTextItem's string as a single list row through the shared item view contract. Row
 * identity is the text itself, and binding only sets the text view.
 */
package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemTextBinding

/** A plain line of text in a list, such as a result count. */
internal data class KusTextItem(val text: String)

internal class KusTextItemView : KusItemView<KusTextItem, KusTextItemView.ViewHolder>(KusTextItem::class.java) {

    override val feedItemType: Int
        get() = R.layout.kus_item_text

    /**
     * The text is the identity, so a changed text is diffed as one row removed and another added,
     * never as an in-place update.
     */
    override fun areItemsTheSame(oldItem: KusTextItem, newItem: KusTextItem) = oldItem == newItem

    /**
     * Rows that matched already have equal text, so this is always true for them.
     */
    override fun areContentsTheSame(oldItem: KusTextItem, newItem: KusTextItem) = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        KusItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindViewHolder(model: KusTextItem, viewHolder: ViewHolder) {
        viewHolder.binding.textView.text = model.text
    }

    internal class ViewHolder(val binding: KusItemTextBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds knowledge base categories to the category row layout for the shared list adapter. Rows are
 * matched by category id and compared by full contents. Each bind sets the title, shows or hides
 * the description, and routes taps to the listener with that row's category.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemKbCategoryBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * A knowledge base category row: title, description when it has one, and a chevron.
 */
internal class KusKbCategoryItemView(
    private val listener: KbCategoryItemListener
) : KusItemView<KusKbCategory, KusKbCategoryItemView.ViewHolder>(KusKbCategory::class.java) {

    override val feedItemType: Int
        get() = R.layout.kus_item_kb_category

    override fun areItemsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory) = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        KusItemKbCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindViewHolder(model: KusKbCategory, viewHolder: ViewHolder) {
        with(viewHolder.binding) {
            title.text = model.title
            // The description is removed for null or blank values, and shown explicitly otherwise.
            // Without the explicit show, a recycled holder that hid it for an earlier category
            // would stay hidden.
            if (model.description.isNullOrBlank()) description.remove() else {
                description.show()
                description.text = model.description
            }
            // Re-set on every bind so the click always carries the category now shown in the row.
            root.setOnClickListener { listener.onClick(model) }
        }
    }

    internal class ViewHolder(val binding: KusItemKbCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}

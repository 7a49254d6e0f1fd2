/*
 * Offers a "no connection" banner as a list row through the shared item view contract.
 * KusOfflineBannerItem carries no data, and every instance is equal to every other. Diffing
 * therefore always treats the banner as the same unchanged row, and binding only makes the view
 * visible.
 */
package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusViewOfflineBannerBinding
import com.dranebex.ui.utils.extensions.show

/** The "no connection" banner as the first row of a list. */
internal class KusOfflineBannerItem {
    /**
     * Every banner item equals every other, which is what lets diffing keep one banner row across
     * list updates.
     */
    override fun equals(other: Any?) = other is KusOfflineBannerItem
    /**
     * Constant hash code, consistent with all instances being equal.
     */
    override fun hashCode() = 0
}

internal class KusOfflineBannerView :
    KusItemView<KusOfflineBannerItem, KusOfflineBannerView.ViewHolder>(KusOfflineBannerItem::class.java) {

    override val feedItemType: Int
        get() = R.layout.kus_view_offline_banner

    /**
     * Always true: any two banners are the same row with the same content, so resubmitting a list
     * never rebinds or animates the banner.
     */
    override fun areItemsTheSame(oldItem: KusOfflineBannerItem, newItem: KusOfflineBannerItem) = true

    override fun areContentsTheSame(oldItem: KusOfflineBannerItem, newItem: KusOfflineBannerItem) = true

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        KusViewOfflineBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindViewHolder(model: KusOfflineBannerItem, viewHolder: ViewHolder) {
        // The item has no data to bind, so binding only makes the root visible.
        viewHolder.binding.root.show()
    }

    internal class ViewHolder(val binding: KusViewOfflineBannerBinding) : RecyclerView.ViewHolder(binding.root)
}

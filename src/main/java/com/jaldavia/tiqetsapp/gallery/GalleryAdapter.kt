/*
 * Feeds a RecyclerView with a mix of count-label rows and thumbnail rows. Assigning `items` diffs
 * the old list against the new one and sends fine-grained change events instead of a full refresh.
 * The sealed row subtype chooses the view type, and the view type chooses which binding is
 * inflated. Each holder keeps only that binding, so the other bind method does nothing. Thumbnail
 * taps pass the clicked GalleryItem to `listener`.
 */
package com.jaldavia.tiqetsapp.gallery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItemType
import com.jaldavia.tiqetsapp.databinding.ViewGalleryCountLabelBinding
import com.jaldavia.tiqetsapp.databinding.ViewGalleryItemBinding
import com.jaldavia.tiqetsapp.util.widget.BasicDiffCallback

class GalleryAdapter(
    private val listener: MediaItemClickListener,
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    var items: List<GalleryListItem> = emptyList()
        set(value) {
            // Rows are data classes, so an equal list means nothing has changed and the diff is
            // skipped.
            if (field == value) return
            // `items` still returns the old list here, so the callback compares old against new.
            val callback = BasicDiffCallback(items, value)
            val diffResult = DiffUtil.calculateDiff(callback, true)
            field = value
            // Updates are sent only after `field` holds the new list, so RecyclerView reads the
            // new size and rows when it reacts.
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GalleryListItem.ItemCountLabel -> TYPE_COUNT_LABEL
            is GalleryListItem.Thumbnail -> TYPE_THUMBNAIL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the label type gets the thumbnail layout.
        return if (viewType == TYPE_COUNT_LABEL) {
            GalleryViewHolder(ViewGalleryCountLabelBinding.inflate(inflater, parent, false))
        } else {
            GalleryViewHolder(ViewGalleryItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_COUNT_LABEL) {
            // This cast cannot fail because the view type was worked out from this same element.
            val item = items[position] as GalleryListItem.ItemCountLabel
            holder.bindCountLabel(item.label)
        } else {
            val item = items[position] as GalleryListItem.Thumbnail
            holder.bindThumbnail(item.galleryItem)
        }
    }

    inner class GalleryViewHolder : RecyclerView.ViewHolder {

        /**
         * Exactly one of the two bindings is non-null, depending on which constructor built the
         * holder.
         */
        private val countLabelBinding: ViewGalleryCountLabelBinding?
        private val itemBinding: ViewGalleryItemBinding?

        constructor(binding: ViewGalleryCountLabelBinding) : super(binding.root) {
            countLabelBinding = binding
            itemBinding = null
        }

        constructor(binding: ViewGalleryItemBinding) : super(binding.root) {
            countLabelBinding = null
            itemBinding = binding
        }

        fun bindCountLabel(label: String?) {
            countLabelBinding?.root?.apply {
                // A null label hides the row, and a recycled holder is shown again once a label is
                // bound.
                isVisible = label != null
                text = label
            }
        }

        fun bindThumbnail(item: GalleryItem) {
            // A holder built for a count label ignores this call.
            val itemBinding = itemBinding ?: return
            itemBinding.thumbnail.apply {
                setImageUrl(item.thumbnail_url)
                setOnClickListener { listener.onGalleryItemClicked(item) }
            }
            // The overlay is set both ways so a recycled holder does not keep a stale overlay.
            itemBinding.videoIndicatorOverlay.isVisible = item.type == GalleryItemType.VIDEO
        }
    }

    private companion object {
        const val TYPE_COUNT_LABEL = 1001
        const val TYPE_THUMBNAIL = 1002
    }
}

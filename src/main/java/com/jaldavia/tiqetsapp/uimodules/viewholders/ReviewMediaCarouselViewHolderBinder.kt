/*
 * Binds a review media carousel module into four fixed thumbnail slots, filled from the first four
 * entries of the module's media list. Taps on the first three slots go through onReviewMediaClick,
 * which passes the tapped item, the loaded list and total_count to the listener. The fourth slot
 * changes role when total_count exceeds four: it is dimmed, shows how many more items exist and
 * reports an overflow click instead of an item click.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItemType
import com.jaldavia.tiqetsapp.databinding.ModuleReviewMediaCarouselBinding
import com.jaldavia.tiqetsapp.databinding.ViewReviewMediaBinding
import com.jaldavia.tiqetsapp.uimodules.ReviewMediaCarousel

class ReviewMediaCarouselViewHolderBinder(
    private val mediaItemClickListener: ReviewMediaCarouselListener
) : BaseModuleViewHolderBinder<ReviewMediaCarousel, ModuleReviewMediaCarouselBinding>(
    moduleClass = ReviewMediaCarousel::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleReviewMediaCarouselBinding {
        return ModuleReviewMediaCarouselBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleReviewMediaCarouselBinding,
        module: ReviewMediaCarousel,
        position: Int
    ) {
        val media0 = module.media.getOrNull(0)
        val media1 = module.media.getOrNull(1)
        val media2 = module.media.getOrNull(2)
        val media3 = module.media.getOrNull(3)
        // This checks total_count, not media.size, so four loaded items with a total of 12 still
        // produce the overflow tile.
        val linkToGallery = module.total_count > 4
        bindThumbnail(binding.media0, media0, false) { onReviewMediaClick(module, it) }
        bindThumbnail(binding.media1, media1, false) { onReviewMediaClick(module, it) }
        bindThumbnail(binding.media2, media2, false) { onReviewMediaClick(module, it) }
        // When more media exists than fits, the last thumbnail opens the full gallery instead
        bindThumbnail(binding.media3, media3, linkToGallery) { galleryItem ->
            if (linkToGallery) {
                mediaItemClickListener.onReviewMediaCarouselOverflowClick()
            } else {
                onReviewMediaClick(module, galleryItem)
            }
        }
        // A half-transparent black foreground dims the overflow tile, and assigning null otherwise
        // removes a dim left by an earlier bind of this binding.
        binding.media3.image.foreground =
            if (linkToGallery) ColorDrawable(Color.argb(128, 0, 0, 0)) else null
        binding.media3.additionalCount.isGone = !linkToGallery
        // The fourth tile counts as hidden media, so total_count 10 reads "+7"; the text is
        // written on every bind but only shown when linkToGallery is true.
        binding.media3.additionalCount.text = "+${module.total_count - 3}"

    }

    private fun onReviewMediaClick(
        module: ReviewMediaCarousel,
        galleryItem: GalleryItem
    ) {
        mediaItemClickListener.onReviewMediaCarouselClick(
            item = galleryItem,
            allMediaItems = module.media,
            totalCount = module.total_count
        )
    }

    private fun bindThumbnail(
        itemView: ViewReviewMediaBinding,
        item: GalleryItem?,
        hasAdditionalMedia: Boolean,
        onClick: (GalleryItem) -> Unit,
    ) {
        // INVISIBLE keeps an empty slot's space, so fewer than four items leave the other tiles in
        // place; taps on an empty slot are ignored.
        itemView.root.isInvisible = item == null
        itemView.root.setOnClickListener { if (item != null) onClick(item) }
        itemView.image.setImageUrl(item?.thumbnail_url)
        // On the overflow tile the video badge is hidden even for a video, leaving the count label
        // as the only marker.
        itemView.videoIndicatorOverlay.isGone = item?.type != GalleryItemType.VIDEO || hasAdditionalMedia
    }
}

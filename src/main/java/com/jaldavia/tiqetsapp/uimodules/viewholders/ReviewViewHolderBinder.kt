/*
 * Binds one review card. The card shows an avatar letter on a color chosen from the title's hash,
 * the title with an optional flag, the rating, the body, the duration and up to six media
 * thumbnails. Views for absent nullable fields are hidden. Taps on the body title go to the action
 * listener, and thumbnail taps go to the review listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItemType
import com.jaldavia.tiqetsapp.common.uimodules.remote.Review
import com.jaldavia.tiqetsapp.databinding.ModuleReviewBinding
import com.jaldavia.tiqetsapp.databinding.ViewReviewMediaBinding
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.toCountryFlagEmoji
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForUi
import kotlin.math.abs

class ReviewViewHolderBinder(
    private val actionListener: UiModuleActionListener,
    private val listener: ReviewListener,
) : BaseModuleViewHolderBinder<Review, ModuleReviewBinding>(
    moduleClass = Review::class.java
) {

    private val avatarColors = listOf(
        R.attr.colorPurple,
        R.attr.colorTeal,
        R.attr.colorRed,
        R.attr.colorIndigo,
        R.attr.colorTealDark,
    )

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleReviewBinding {
        return ModuleReviewBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleReviewBinding,
        module: Review,
        position: Int
    ) {
        binding.avatarLetter.text = module.title.take(1).toUpperCaseForUi()
        // The remainder of hashCode can be negative, and abs keeps the index in 0..4: a hash of -7
        // gives -7 % 5 = -2, which becomes index 2 (colorRed). The same title always gets the same
        // color.
        binding.avatarLetter.setBackgroundTintColorAttribute(
            avatarColors[abs(module.title.hashCode() % avatarColors.size)]
        )
        // When there is no country code or no emoji, the suffix is empty; otherwise a space and
        // the flag are appended.
        val countryFlag = module.country_code?.toCountryFlagEmoji()?.let { " $it" }.orEmpty()
        binding.title.text = "${module.title}$countryFlag"
        binding.subtitle.text = module.subtitle
        binding.ratingStars.rating = module.stars ?: 0f
        binding.ratingStars.isVisible = module.stars != null
        binding.ratingText.text = module.stars_label
        // The label stays visible while either the stars or stars_label exists, but the bar needs
        // stars.
        binding.ratingText.isGone = module.stars == null && module.stars_label == null
        binding.bodyTitle.text = module.body_title
        // A body title without a URL is hidden, so any visible body title can be tapped.
        binding.bodyTitle.isGone = module.body_title == null || module.body_title_app_url == null
        binding.bodyTitle.setOnClickListener {
            module.body_title_app_url?.let { url ->
                actionListener.onAction(binding.root, url, null, null, module.amplitude_event)
            }
        }
        binding.body.text = module.body
        binding.durationLabel.text = module.duration
        binding.durationLabel.isVisible = module.duration != null

        val media = module.media.orEmpty()
        bindThumbnail(binding.media1, media, 0)
        bindThumbnail(binding.media2, media, 1)
        bindThumbnail(binding.media3, media, 2)
        bindThumbnail(binding.media4, media, 3)
        bindThumbnail(binding.media5, media, 4)
        bindThumbnail(binding.media6, media, 5)
    }

    private fun bindThumbnail(
        itemView: ViewReviewMediaBinding,
        allMedia: List<GalleryItem?>,
        index: Int,
    ) {
        val galleryItem = allMedia.getOrNull(index)
        // The second row of thumbnails is only shown when there are more than three items
        itemView.root.visibility = when {
            // With two items, slots 0 and 1 show, slot 2 is INVISIBLE to keep the first row's
            // layout, and slots 3 to 5 are GONE. With four items, slots 4 and 5 are INVISIBLE. A
            // null entry within range is also INVISIBLE.
            allMedia.isEmpty() || index >= 3 && allMedia.size <= 3 -> View.GONE
            galleryItem == null -> View.INVISIBLE
            else -> View.VISIBLE
        }
        itemView.root.setOnClickListener { if (galleryItem != null) listener.onReviewMediaClick(galleryItem, allMedia.filterNotNull()) }
        itemView.image.setImageUrl(galleryItem?.thumbnail_url)
        itemView.videoIndicatorOverlay.isGone = galleryItem?.type != GalleryItemType.VIDEO
    }
}

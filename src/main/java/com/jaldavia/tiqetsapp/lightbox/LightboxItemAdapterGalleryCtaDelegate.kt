package com.jaldavia.tiqetsapp.lightbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.LightboxGalleryCtaBinding
import com.jaldavia.tiqetsapp.gallery.GalleryData

/**
 * Adapter delegate for binding lightbox items that are a CTA (call to action) to
 * view images on a gallery
 */
internal class LightboxItemAdapterGalleryCtaDelegate(
    private val openGallery: (GalleryData) -> Unit,
) {
    /**
     * Inflates without attaching to the container; the caller adds the view.
     */
    fun inflate(
        container: ViewGroup,
        item: LightBoxGalleryCta,
    ): LightboxGalleryCtaBinding {
        // The click listener captures this item's gallery data, so each inflated CTA opens the
        // gallery it was built for.
        return LightboxGalleryCtaBinding.inflate(LayoutInflater.from(container.context), container, false).apply {
            button.setOnClickListener { openGallery(item.galleryData) }
        }
    }
}

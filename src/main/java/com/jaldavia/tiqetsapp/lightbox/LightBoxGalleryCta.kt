/*
 * Parcelable lightbox item that carries gallery data and is shown as a gallery call-to-action
 * page.
 */
package com.jaldavia.tiqetsapp.lightbox

import com.jaldavia.tiqetsapp.gallery.GalleryData
import kotlinx.parcelize.Parcelize

@Parcelize
data class LightBoxGalleryCta(
        val galleryData: GalleryData
) : LightboxItem

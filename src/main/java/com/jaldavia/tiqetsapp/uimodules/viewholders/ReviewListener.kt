/*
 * Receives a tapped review media item together with the full gallery list it belongs to.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem

interface ReviewListener {
    fun onReviewMediaClick(galleryItem: GalleryItem, galleryItems: List<GalleryItem>)
}

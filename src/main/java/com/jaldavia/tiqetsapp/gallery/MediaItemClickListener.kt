/*
 * Callback for a tapped gallery item. The presenter implements it to open the lightbox over the
 * filtered items.
 */
package com.jaldavia.tiqetsapp.gallery

import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem

interface MediaItemClickListener {
    fun onGalleryItemClicked(item: GalleryItem)
}

/*
 * Gallery list rows: a thumbnail for one item, or a count label that is hidden when null.
 */
package com.jaldavia.tiqetsapp.gallery

import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem

sealed interface GalleryListItem {

    data class Thumbnail(val galleryItem: GalleryItem) : GalleryListItem

    data class ItemCountLabel(val label: String?) : GalleryListItem
}

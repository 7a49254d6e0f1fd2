package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem

interface ReviewMediaCarouselListener : UiModuleActionListener {
    /**
     * totalCount can exceed the list's size when not all media are loaded.
     */
    fun onReviewMediaCarouselClick(
        item: GalleryItem,
        allMediaItems: List<GalleryItem>,
        totalCount: Int
    )
    fun onReviewMediaCarouselOverflowClick()
}

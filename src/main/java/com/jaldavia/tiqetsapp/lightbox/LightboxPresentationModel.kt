package com.jaldavia.tiqetsapp.lightbox

/**
 * initialPosition indexes into items.
 */
data class LightboxPresentationModel(
    /* Lightbox items, images or videos */
    val items: List<LightboxItem>,
    /* The position of the item to be focused */
    val initialPosition: Int,
    val placeholderImageVisible: Boolean,
    /* Small placeholder image URLs to show while the images are loading */
    val placeholderImageUrls: List<String?>,
    val systemUi: OverlayUiViewModel
)

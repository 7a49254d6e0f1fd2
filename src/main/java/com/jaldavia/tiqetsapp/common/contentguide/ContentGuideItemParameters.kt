/*
 * Plain value holder for an item id, optional title, image URLs and shared-element transition
 * settings.
 */
package com.jaldavia.tiqetsapp.common.contentguide

data class ContentGuideItemParameters(
    val itemId: String,
    val title: String?,
    val imageUrls: List<String>,
    val sharedElementName: String?,
    val waitForViewTransition: Boolean,
)

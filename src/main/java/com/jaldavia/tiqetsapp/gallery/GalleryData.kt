/*
 * Parcelable argument saying whose gallery to show, a product or a venue, plus an optional index
 * to scroll to.
 */
package com.jaldavia.tiqetsapp.gallery

import android.os.Parcelable

import com.jaldavia.tiqetsapp.checkout.ProductId

import kotlinx.parcelize.Parcelize

sealed interface GalleryData : Parcelable {

    val scrollToIndex: Int?

    @Parcelize
    data class Product(
        val productId: ProductId,
        override val scrollToIndex: Int?,
    ) : GalleryData

    @Parcelize
    data class Venue(
        val venueId: String,
        override val scrollToIndex: Int?,
    ) : GalleryData
}

/*
 * Parcelable launch argument that tells the reviews screen whether to show a product's review
 * screen or a venue given by its id.
 */
package com.jaldavia.tiqetsapp.product.view

import android.os.Parcelable
import com.jaldavia.tiqetsapp.product.data.ReviewScreen
import kotlinx.parcelize.Parcelize

sealed class ProductReviewsData : Parcelable {

    @Parcelize
    internal data class Product(val screen: ReviewScreen) : ProductReviewsData()

    @Parcelize
    internal data class Venue(val venueId: String) : ProductReviewsData()
}

/*
 * Two-valued choice between a product's reviews and a venue's.
 */
package com.jaldavia.tiqetsapp.common.reviews

/**
 * Whose reviews are listed.
 */
enum class ReviewsType {
    PRODUCT,
    VENUE,
}

/*
 * Names the two sheets that State.currentSheet switches between.
 */
package com.jaldavia.tiqetsapp.common.productrating

enum class ProductRatingSheet {
    WRITE_REVIEW,

    PICK_MEDIA
}

/*
 * Wishlist item kinds, serialized by kotlinx.serialization under lowercase serial names.
 * TEMPORARY_EVENT uses the hyphenated "temporary-event".
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WishListType {
    @SerialName("product")
    PRODUCT,

    @SerialName("venue")
    VENUE,

    @SerialName("temporary-event")
    TEMPORARY_EVENT,
}

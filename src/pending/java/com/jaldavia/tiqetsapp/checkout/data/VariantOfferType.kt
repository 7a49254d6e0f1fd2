/*
 * Offer kinds, which Moshi maps to and from the lowercase JSON names.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.Json

enum class VariantOfferType {
    @Json(name = "base") BASE,
    @Json(name = "free_cancellation") FREE_CANCELLATION,
}

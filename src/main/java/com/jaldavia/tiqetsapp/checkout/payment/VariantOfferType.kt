/*
 * Kinds of booking variant offer, which Moshi serializes as base and free_cancellation.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.Json

enum class VariantOfferType {
    @Json(name = "base")
    BASE,

    @Json(name = "free_cancellation")
    FREE_CANCELLATION,
}

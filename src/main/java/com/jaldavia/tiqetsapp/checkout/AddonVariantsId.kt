/*
 * Holds two string ids as one CheckoutId, both parcelable and kotlinx-serializable.
 */
package com.jaldavia.tiqetsapp.checkout

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddonVariantsId(val addonInfoId: String, val upsellOrderUuid: String) : CheckoutId

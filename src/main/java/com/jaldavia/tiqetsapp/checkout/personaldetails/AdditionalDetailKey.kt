/*
 * Keys that identify one additional detail field within a checkout, either for the whole order or
 * for a single participant, and are parcelable so they can be saved and restored.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import kotlinx.parcelize.Parcelize

sealed interface AdditionalDetailKey : Parcelable {
    val checkoutId: CheckoutId
    val fieldName: String

    @Parcelize
    data class PerOrder(
        override val checkoutId: CheckoutId,
        override val fieldName: String,
    ) : AdditionalDetailKey

    /**
     * Identifies a participant by variantId plus their position among that variant's participants.
     */
    @Parcelize
    data class PerParticipant(
        override val checkoutId: CheckoutId,
        val variantId: String,
        val indexInVariant: Int,
        override val fieldName: String,
    ) : AdditionalDetailKey
}

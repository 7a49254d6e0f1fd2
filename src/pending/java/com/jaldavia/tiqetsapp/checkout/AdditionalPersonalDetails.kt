/*
 * Derives, on every read, the keys that identify each custom checkout value to collect for the
 * chosen variants.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.data.VariantItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalPersonalDetails(
        val variants: List<VariantItem>,
        val fields: ProductDetails.AdditionalCheckoutFields) : Parcelable {

    /**
     * Order fields get one key each, with no variant and index -1.
     */
    val allOrderFieldKeys: List<AdditionalDetailKey> get() =
        fields.custom_checkout_fields.filter { !it.per_participant }.map {
            AdditionalDetailKey(variantId = null, indexInVariant = -1, fieldName = it.name)
        }

    /**
     * One key per participant field per ticket: variants with quantities 2 and 1 give indices 0, 1
     * and 0, so three keys.
     */
    val allParticipantFieldKeys: List<AdditionalDetailKey> get() =
        fields.custom_checkout_fields.filter { it.per_participant }.flatMap { field ->
            variants.flatMap { variant ->
                (0 until variant.quantity).map { indexInVariant ->
                    AdditionalDetailKey(
                            variantId = variant.id,
                            indexInVariant = indexInVariant,
                            fieldName = field.name)
                }
            }
        }
}

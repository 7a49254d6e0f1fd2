package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantViewModel

/**
 * What a variants picker shows: one row per variant, the label and price of the total, and
 * whether saving is allowed.
 */
data class VariantsPickerPresentationModel(
    val variants: List<VariantViewModel>,
    val priceLabel: String,
    val price: String,
    val isSaveAllowed: Boolean,
)

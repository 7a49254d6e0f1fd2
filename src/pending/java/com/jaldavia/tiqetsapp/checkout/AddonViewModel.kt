/*
 * Immutable addon variant row implementing BaseVariantViewModel, adding a price kept as a String.
 */
package com.jaldavia.tiqetsapp.checkout

data class AddonViewModel(
        override val variantId: String,
        override val quantity: Int,
        override val title: String,
        val price: String,
        override val status: VariantStatus,
        override val minTickets: Int
) : BaseVariantViewModel

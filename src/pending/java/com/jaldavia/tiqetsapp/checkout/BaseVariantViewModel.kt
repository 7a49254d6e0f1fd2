/*
 * Common read-only variant fields, implemented by view models such as AddonViewModel.
 */
package com.jaldavia.tiqetsapp.checkout

interface BaseVariantViewModel {
    val variantId: String
    val quantity: Int
    val title: String
    val status: VariantStatus
    val minTickets: Int
}

/*
 * Display data for one ticket variant, adding optional description and validWith text to the
 * BaseVariantViewModel properties.
 */
package com.jaldavia.tiqetsapp.checkout

data class VariantViewModel(
    override val variantId: String,
    override val quantity: Int,
    override val title: String,
    val description: String?,
    val validWith: String?,
    override val status: VariantStatus,
    override val minTickets: Int,
) : BaseVariantViewModel

/*
 * Holds the booking-details variants section: header and add-on flags, optional cancellation and
 * pre-purchase texts, variant rows and add-on groups.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

data class VariantsSection(
    val showHeaderLabels: Boolean,
    val cancellationIncludedMessage: String?,
    val prePurchaseInfo: String?,
    val cancellationUpsellViewModel: CancellationUpsellViewModel?,
    val variants: List<VariantViewModel>,
    val showAddons: Boolean,
    val addonGroups: List<AddonGroupViewModel>,
)

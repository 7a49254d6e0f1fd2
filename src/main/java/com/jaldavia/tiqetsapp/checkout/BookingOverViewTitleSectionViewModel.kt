/*
 * Immutable display data for a booking overview title; the image and every label may be absent.
 */
package com.jaldavia.tiqetsapp.checkout

data class BookingOverViewTitleSectionViewModel(
    val productId: String,
    val title: String,
    val imageUrl: String?,
    val dateLabel: String?,
    val timeslotLabel: String?,
    val showNonRefundable: Boolean,
    val cancellationLabel: String?,
)

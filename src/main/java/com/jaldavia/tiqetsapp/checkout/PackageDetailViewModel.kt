/*
 * Display data for one package: title, image, date and an optional timeslot.
 */
package com.jaldavia.tiqetsapp.checkout

data class PackageDetailViewModel(
    val title: String,
    val imageUrl: String,
    val dateLabel: String,
    val timeslotLabel: String?,
)

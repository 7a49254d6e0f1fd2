/*
 * Parcelable list of display rows, each pairing an Int icon with a text.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingSummaryViewModel(
    val items: List<Item>
) : Parcelable {

    @Parcelize
    data class Item(
        val icon: Int,
        val text: String
    ) : Parcelable
}

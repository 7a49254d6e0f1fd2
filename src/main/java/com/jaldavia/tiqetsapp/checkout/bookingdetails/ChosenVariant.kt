/*
 * A variant id with its booked quantity, parcelable for saved state.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChosenVariant(
    val id: String,
    val quantity: Int
): Parcelable {

    init {
        // A quantity of zero or below throws IllegalArgumentException.
        require(quantity > 0)
    }
}

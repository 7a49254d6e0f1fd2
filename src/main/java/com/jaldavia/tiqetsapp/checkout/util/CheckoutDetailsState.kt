/*
 * Holds the state of one checkout-details fetch as an immutable, Parcelable value: the parameters
 * of the last request, whether a fetch is running, any error, and the loaded details. LocalDate is
 * not Parcelable, so it is written through LocalDateParceler.
 */
package com.jaldavia.tiqetsapp.checkout.util

import android.os.Parcelable

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.LocalDateParceler

import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class CheckoutDetailsState(
    val isFetching: Boolean = false,
    val fetchedCheckoutId: CheckoutId? = null,
    val fetchedVariantLanguage: String? = null,
    @TypeParceler<LocalDate?, LocalDateParceler>()
    val fetchedDate: LocalDate? = null,
    val fetchedTimeslotId: String? = null,
    val fetchedCombiDealId: String? = null,
    val error: BasicErrorState? = null,
    val checkoutDetails: CheckoutDetails? = null,
) : Parcelable {
    /**
     * True only when a checkout id has been recorded, no fetch is running and no error is set; it
     * does not check that checkoutDetails is non-null.
     */
    val isReady: Boolean
        get() = (fetchedCheckoutId != null && !isFetching && error == null)
}

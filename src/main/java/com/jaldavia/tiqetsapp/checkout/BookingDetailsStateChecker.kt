/*
 * Validates the user's current booking choices against the loaded checkout details and reports the
 * first problem it finds. The bookingStatus getter reads the checkout details repository and
 * returns NotReady until those details are ready. It then fetches the booking state for those
 * details and runs the private checks in a fixed order. The order differs for packages and single
 * products, and the first Error found is returned, otherwise Ok. Error messages are resolved from
 * string resources through the held Context.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.availability
import com.jaldavia.tiqetsapp.checkout.util.isAvailable
import com.jaldavia.tiqetsapp.common.util.YearMonth

class BookingDetailsStateChecker(
    private val context: Context,
     private val checkoutDetailsRepository: CheckoutDetailsRepository,
     private val bookingStateRepository: BookingStateRepository,
     private val packageAvailabilityRepository: PackageAvailabilityRepository,
) {
    /**
     * A missing date is always an error. For packages, the date is checked against the
     * availability state that the package repository holds for the date's month. For other
     * products, it is checked against the checkout details themselves. The null-safe chain means a
     * month with no availability state still reaches isAvailable, as null.
     */
    private fun getDateError(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState,
    ): BookingDetailsStatus.Error? {
        val date = bookingState.date
        val dateIsValid = if (date != null) {
            if (checkoutDetails.isPackage) {
                packageAvailabilityRepository.getAvailabilityState(YearMonth(date), false)
                    ?.availability
                    .isAvailable(date)
            } else {
                checkoutDetails.isAvailable(date)
            }
        } else false
        return if (dateIsValid) null
        else BookingDetailsStatus.Error(context.getString(R.string.toast_no_date_selected))
    }

    private fun getMainProductVariantsError(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState,
    ): BookingDetailsStatus.Error? =
        if (bookingState.variants.isEmpty())
            /**
             * The same empty-variants condition uses participant wording for packages and variant
             * wording otherwise.
             */
            BookingDetailsStatus.Error(
                context.getString(
                    if (checkoutDetails.isPackage) R.string.no_participants_selected
                    else R.string.toast_no_variants_selected
                )
            )
        else null

    /**
     * Each package product that does not use the arrival date must have an entry in
     * packageChildStates keyed by its id. The first product without one returns the Error from the
     * whole function, through a non-local return out of forEach. If the loop finishes, let turns
     * its Unit result into null. A null product list becomes empty through orEmpty, so it yields
     * no error.
     */
    private fun getPackageChildStatesError(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState,
    ): BookingDetailsStatus.Error? =
        checkoutDetails.packageProductDetails
            ?.filter { !it.usesArrivalDate }
            .orEmpty()
            .forEach { productDetails ->
                bookingState.packageChildStates[productDetails.id]
                    ?: return BookingDetailsStatus.Error(
                        context.getString(R.string.package_dates_times_error)
                    )
            }.let { null } // Returns null if nothing is found

    /**
     * A timeslot is required only when the product offers a timeslot picker.
     */
    private fun getTimeslotError(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState,
    ): BookingDetailsStatus.Error? =
        if (checkoutDetails.hasTimeslotPicker && bookingState.timeslotId == null)
            BookingDetailsStatus.Error(context.getString(R.string.toast_no_timeslot_selected))
        else null

    /**
     * Recomputed on every read. Packages check participants, then date, then child states; other
     * products check date, then timeslot, then variants. For example, a non-package with neither a
     * date nor variants reports only the missing-date error.
     */
    val bookingStatus: BookingDetailsStatus get() {
        val state = checkoutDetailsRepository.state
        // Returns before the booking state is requested, so the checks never run on details that
        // are not ready.
        val checkoutDetails = state.checkoutDetails.takeIf { state.isReady }
            ?: return BookingDetailsStatus.NotReady
        val bookingState = bookingStateRepository.getBookingState(checkoutDetails)
        if (checkoutDetails.isPackage) {
            getMainProductVariantsError(checkoutDetails, bookingState)
                ?.also { return it }
            getDateError(checkoutDetails, bookingState)
                ?.also { return it }
            getPackageChildStatesError(checkoutDetails, bookingState)
                ?.also { return it }
        } else {
            getDateError(checkoutDetails, bookingState)
                ?.also { return it }
            getTimeslotError(checkoutDetails, bookingState)
                ?.also { return it }
            getMainProductVariantsError(checkoutDetails, bookingState)
                ?.also { return it }
        }
        return BookingDetailsStatus.Ok
    }
}

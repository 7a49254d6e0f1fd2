/*
 * Holds one package child product's date, first visible date, ticket option and timeslot choices
 * as a state flow. The state is restored from a saved Bundle, or else seeded from the booking
 * state already applied to that child in this checkout. Each setter swaps in a copied State, so
 * collectors of flow see the change. onSaveInstanceState writes the current value back under the
 * same key that the constructor reads.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.util.LocalDateParceler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@PackageTicketOptionsScope
class PackageChildUserSelectionRepository(
    private val checkoutId: CheckoutId,
    private val childProductId: String,
    savedInstanceState: Bundle?,
    private val bookingStateRepository: BookingStateRepository,
) {
    /**
     * The saved bundle takes priority. If there is no bundle, or it holds no State under the key,
     * getInitialState supplies the value.
     */
    private val mutableFlow = MutableStateFlow(
        savedInstanceState?.let {
            // The typed getParcelable overload exists only from API 33 (Tiramisu). Older versions
            // use the untyped call with a safe cast, which gives null for a value of the wrong
            // type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(STATE_KEY, State::class.java)
            } else {
                it.getParcelable<Parcelable>(STATE_KEY) as? State
            }
        }
            ?: getInitialState()
    )
    val flow: Flow<State> = mutableFlow
    val state: State get() = mutableFlow.value

    fun onSaveInstanceState(outState: Bundle) = outState.putParcelable(
        STATE_KEY, mutableFlow.value
    )

    fun setFirstVisibleDate(firstVisibleDate: LocalDate) {
        mutableFlow.update { it.copy(firstVisibleDate = firstVisibleDate) }
    }

    fun setSelectedDate(selectedDate: LocalDate) {
        mutableFlow.update { it.copy(selectedDate = selectedDate) }
    }

    fun setSelectedOption(productId: String) {
        if (state.selectedOptionProductId == productId) return
        mutableFlow.update { it.copy(selectedOptionProductId = productId) }
    }

    fun setSelectedTimeslot(timeslotId: String) {
        mutableFlow.update { it.copy(selectedTimeslotId = timeslotId) }
    }

    /**
     * Looks up this child's entry in the checkout's package booking state. With no entry, every
     * field starts as null. firstVisibleDate always starts as null here.
     */
    private fun getInitialState(): State {
        val appliedChildState = bookingStateRepository
            .getPackageBookingState(checkoutId)
            .packageChildStates[childProductId]
        return State(
            selectedDate = appliedChildState?.selectedDate,
            firstVisibleDate = null,
            selectedOptionProductId = appliedChildState?.ticketOption?.productId,
            selectedTimeslotId = appliedChildState?.timeslot?.id,
        )
    }

    /**
     * Parcelable so it can be stored in the Bundle. The nullable LocalDate fields are written and
     * read through LocalDateParceler.
     */
    @Parcelize
    data class State(
        @TypeParceler<LocalDate?, LocalDateParceler>()
        val selectedDate: LocalDate?,
        @TypeParceler<LocalDate?, LocalDateParceler>()
        val firstVisibleDate: LocalDate?,
        val selectedOptionProductId: String?,
        val selectedTimeslotId: String?,
    ) : Parcelable

    companion object {
        private const val STATE_KEY = "PackageChildUserSelectionRepository.STATE"
    }
}

/*
 * Fetches alternative ticket options for one child product of a package checkout on a chosen
 * booking date, and publishes the progress as a state flow. fetchIfNeeded records the date and
 * marks the state Fetching, cancels any earlier request, then runs the API call on an IO thread
 * and writes Fetched or Error back on the main thread. The isLoading, error and ticketOptions
 * getters read the current state synchronously. clear resets to the empty state, while destroy
 * only cancels the pending call.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.TicketOption
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.BasicErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate

@PackageTicketOptionsScope
class PackageAlternativeOptionsRepository(
    private val checkoutId: CheckoutId,
    private val childProductId: String,
    private val checkoutApi: CheckoutApi,
) {

    private var disposable: Disposable? = null

    private val mutableFlow = MutableStateFlow(State())

    val flow: Flow<State> = mutableFlow

    fun fetchIfNeeded(bookingDate: LocalDate, variants: List<ChosenVariant>) {
        // Only the date is compared, so a call with the same date but different variants does not
        // refetch, and after an error the same date is not retried until clear resets it.
        if (mutableFlow.value.date == bookingDate) {
            return
        }

        val productId = checkoutId.requireProductId()

        // Storing the date before the response arrives makes a repeated call for that date return
        // early while the request is still running.
        mutableFlow.update { it.copy(date = bookingDate, fetchingState = FetchingState.Fetching) }

        // Disposing the previous subscription keeps a late response for an older date from
        // overwriting the state for the new one.
        disposable?.dispose()
        // Ids and quantities go as two parallel comma-separated lists in the same order, so
        // variants a×2 and b×1 become "a,b" and "2,1".
        disposable = checkoutApi.getPackageTicketOptions(
            childProductId,
            productId,
            bookingDate,
            variants.joinToString(",") { it.id },
            variants.joinToString(",") { it.quantity.toString() },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mutableFlow.update {
                        it.copy(
                            fetchingState = FetchingState.Fetched(response.ticket_options)
                        )
                    }
                },
                { throwable ->
                    logError("Error fetching package options", throwable)

                    mutableFlow.update {
                        it.copy(
                            fetchingState = FetchingState.Error(BasicErrorState.fromThrowable(
                                throwable))
                        )
                    }
                },
            )
    }


    fun clear() {
        disposable?.dispose()
        // Resetting the date to null lets the next fetchIfNeeded request any date again.
        mutableFlow.update { State() }
    }

    val isLoading: Boolean
        get() = mutableFlow.value.fetchingState is FetchingState.Fetching

    val error: BasicErrorState?
        get() = (mutableFlow.value.fetchingState as? FetchingState.Error)?.basicErrorState

    val ticketOptions: List<TicketOption>
        get() = (mutableFlow.value.fetchingState as? FetchingState.Fetched)?.options
            ?: emptyList()

    /**
     * Unlike clear, this leaves the last state in place.
     */
    fun destroy() {
        disposable?.dispose()
    }

    data class State(
        val date: LocalDate? = null,
        val fetchingState: FetchingState = FetchingState.Empty,
    )

    sealed interface FetchingState {
        object Fetching : FetchingState
        data class Error(val basicErrorState: BasicErrorState) : FetchingState
        data class Fetched(val options: List<TicketOption>) : FetchingState
        object Empty : FetchingState
    }

}

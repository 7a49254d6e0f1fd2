/*
 * Holds the rescheduling screen state for one order and publishes every change through a
 * BehaviorSubject, so new subscribers get the latest State at once. fetch loads availability.
 * selectDate and selectTimeslot record the user's choice, and requestReschedule flags the intent.
 * reschedule sends the request and stores the outcome as a success or an Error. Both network calls
 * run on the io scheduler and write state back on the Android main thread. State is kept across
 * recreation through saveInstanceState and the constructor bundle, and destroy disposes any
 * pending call.
 */
package com.jaldavia.tiqetsapp.rescheduling

import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDate

/**
 * Handles the logic for rescheduling an order.
 */
class OrderReschedulingRepository(
        private val orderReferenceId: String,
        savedInstanceState: Bundle?,
        private val orderReschedulingApi: OrderReschedulingApi,
        private val walletRepository: WalletRepository,
        private val analytics: Analytics
) {
    /**
     * Immutable snapshot of the screen. Every change replaces it with a copy, so observers never
     * see a partial update.
     */
    @Parcelize
    data class State(
            val isFetching: Boolean = false,
            val isRescheduling: Boolean = false,
            val response: RescheduleAvailabilityResponse? = null,
            val selectedDate: LocalDate? = null,
            val selectedTimeslotId: String? = null,
            val rescheduleRequested: Boolean = false,
            val successfulReschedule: SuccessfulReschedule? = null,
            val error: Error? = null
    ) : Parcelable

    @Parcelize
    data class SuccessfulReschedule(
            val date: LocalDate,
            val timeslot: String?
    ) : Parcelable

    /**
     * The source field records which call failed, so a FETCH failure and a RESCHEDULE failure can
     * be told apart.
     */
    sealed class Error : Parcelable {
        @Parcelize
        data class NetworkError(val source: ErrorSource) : Error()

        @Parcelize
        data class ReschedulingFailedError(val source: ErrorSource) : Error()

        @Parcelize
        object DeadlineExpiredError : Error()

        @Parcelize
        object NoAvailabilityError : Error()

        @Parcelize
        object AlreadyRescheduledError : Error()
    }

    @Parcelize
    enum class ErrorSource : Parcelable {
        FETCH, RESCHEDULE
    }

    private val subject: BehaviorSubject<State>
    private var fetchDisposable: Disposable? = null
    private var rescheduleDisposable: Disposable? = null
    /**
     * Restored state clears both in-flight flags because the subscriptions that would reset them
     * are gone. Kept true, the UI would stay loading and the isRescheduling guard in reschedule
     * would block every later attempt.
     */
    var state: State = savedInstanceState?.getParcelable<State>(ORDER_RESCHEDULING_STATE)?.let { state ->
        state.copy(
                isFetching = false,
                isRescheduling = false
        )
    } ?: State()
        /**
         * Every assignment is emitted, even one equal to the current value.
         */
        private set(value) {
            field = value
            subject.onNext(value)
        }
    val observable: Observable<State>

    init {
        // The subject is seeded from the already initialized state, so its first emission is the
        // restored or default state.
        subject = BehaviorSubject.createDefault(state)
        observable = subject
    }

    /**
     * Drops the last reschedule outcome so it is not handled twice. The fetched response and the
     * current selection stay.
     */
    fun clearReschedule() {
        state = state.copy(
                rescheduleRequested = false,
                successfulReschedule = null,
                error = null
        )
    }

    fun destroy() {
        fetchDisposable?.dispose()
        rescheduleDisposable?.dispose()
    }

    fun fetch() {
        state = state.copy(isFetching = true)

        // Disposing the previous fetch stops an older response from overwriting a newer one.
        fetchDisposable?.dispose()
        fetchDisposable = orderReschedulingApi.getRescheduleAvailability(orderReferenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    state = state.copy(
                            isFetching = false,
                            response = response,
                            error = when {
                                // A missing date_picker means the deadline passed. An empty
                                // month_details means nothing is bookable. In both cases the
                                // response is still stored.
                                response.date_picker == null -> Error.DeadlineExpiredError
                                response.date_picker?.month_details?.isEmpty() == true -> Error.NoAvailabilityError
                                else -> null
                            }
                    )
                }, { e ->
                    logError(this, "Error fetching reschedule availability", e)
                    state = state.copy(
                            isFetching = false,
                            error = getError(e, ErrorSource.FETCH)
                    )
                })
    }

    /**
     * Fetches only when nothing has loaded yet. After an error this does nothing, so a retry must
     * call fetch directly.
     */
    fun fetchIfNeeded() {
        if (state.response == null && state.error == null) {
            fetch()
        }
    }

    /**
     * Only an IOException counts as a network problem. Any other throwable becomes a rescheduling
     * failure for the given source.
     */
    private fun getError(e: Throwable, source: ErrorSource): Error =
            if (e is IOException) Error.NetworkError(source) else Error.ReschedulingFailedError(source)

    fun requestReschedule() {
        state = state.copy(
                rescheduleRequested = true
        )
    }

    fun reschedule() {
        // Stops a second submission while one is in flight.
        if (state.isRescheduling) {
            return
        }

        // Returns without changing state if no date is selected or the date is not in the fetched
        // response.
        val dayDetail = state.selectedDate?.let { selectedDate ->
            state.response?.date_picker?.getDayDetail(selectedDate)
        } ?: return

        // The timeslot is optional. With no selection, or an id the day does not contain, the
        // request is sent with a null timeslot id.
        val timeslot = state.selectedTimeslotId?.let { selectedTimeslotId ->
            dayDetail.getTimeslot(selectedTimeslotId)
        }

        val rescheduleOrderRequest = RescheduleOrderRequest(
                orderReferenceId,
                dayDetail.date_iso8601,
                timeslot?.id
        )

        state = state.copy(
                isRescheduling = true
        )

        rescheduleDisposable = orderReschedulingApi.rescheduleOrder(rescheduleOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.wallet?.let { walletResponse ->
                        walletRepository.setWalletResponse(walletResponse)
                    }
                    // A missing status is treated as a failed reschedule, not a success.
                    val error = when (response.rescheduling_status) {
                        null -> Error.ReschedulingFailedError(ErrorSource.RESCHEDULE)
                        RescheduleOrderResponse.Status.RESCHEDULED -> null
                        RescheduleOrderResponse.Status.FAILED_ALREADY_RESCHEDULED -> Error.AlreadyRescheduledError
                        RescheduleOrderResponse.Status.FAILED_DEADLINE_EXPIRED -> Error.DeadlineExpiredError
                        RescheduleOrderResponse.Status.FAILED_NOT_AVAILABLE_ANYMORE -> Error.NoAvailabilityError
                    }
                    // The analytics event fires only when the status is RESCHEDULED.
                    val successResult = if (error == null) {
                        analytics.onTicketReschedule()
                        SuccessfulReschedule(
                                dayDetail.date_iso8601,
                                timeslot?.title
                        )
                    } else {
                        logDebug(this, "Error result: $error")
                        null
                    }
                    state = state.copy(
                            isRescheduling = false,
                            successfulReschedule = successResult,
                            error = error
                    )
                }, { e ->
                    logError(this, "Error rescheduling order", e)
                    state = state.copy(
                            isRescheduling = false,
                            error = getError(e, ErrorSource.RESCHEDULE)
                    )
                })
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(ORDER_RESCHEDULING_STATE, state)
    }

    /**
     * Returns false and leaves state untouched when the date is not in the response or has no
     * availability. On success it stores the day's own date_iso8601, not the argument.
     */
    fun selectDate(date: LocalDate): Boolean {
        val dayDetail = state.response?.date_picker?.getDayDetail(date)
        return if (dayDetail != null && dayDetail.has_availability) {
            state = state.copy(
                    selectedDate = dayDetail.date_iso8601,
                    // A new date invalidates the selected timeslot
                    selectedTimeslotId = null
            )
            true
        } else {
            false
        }
    }

    /**
     * The id is not checked against the selected date here. reschedule resolves it and drops it if
     * the day has no such timeslot.
     */
    fun selectTimeslot(timeslotId: String) {
        state = state.copy(
                selectedTimeslotId = timeslotId
        )
    }

    companion object {
        private const val ORDER_RESCHEDULING_STATE = "ORDER_RESCHEDULING_STATE"
    }
}

/*
 * Runs one order-rescheduling request and exposes its progress as an observable State.
 * reschedule() builds a request from the confirmation data and marks the state as rescheduling. It
 * then calls the API on an IO thread, waits for the trips to refresh, and maps the response status
 * to a Result on the main thread. Every state change after construction goes through the private
 * setter, which pushes it to a BehaviorSubject, so new subscribers get the latest state at once.
 * Only the result survives saveInstanceState and restoration. destroy() disposes the in-flight
 * request.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.reschedule.RescheduleApi
import com.jaldavia.tiqetsapp.reschedule.RescheduleOrderRequest
import com.jaldavia.tiqetsapp.reschedule.RescheduleOrderResponse
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.LocalDateParceler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

class RescheduleOrderRepository(
    private val rescheduleConfirmationData: RescheduleConfirmationData,
    savedInstanceState: Bundle?,
    private val rescheduleApi: RescheduleApi,
    private val tripsRepository: TripsRepository,
    private val analytics: Analytics,
) {

    /**
     * Parcelable so it can travel inside Result.Error through the saved bundle.
     */
    sealed class ErrorState : Parcelable {
        @Parcelize
        object AlreadyRescheduled : ErrorState()

        @Parcelize
        object DeadlineExpired : ErrorState()

        @Parcelize
        data class NotAvailableAnymore(
            @TypeParceler<LocalDate, LocalDateParceler>() val date: LocalDate,
            val timeslot: String?,
        ) : ErrorState()
    }

    /**
     * Success and Error come from a response status. BasicError covers a null status or a thrown
     * error.
     */
    sealed class Result : Parcelable {
        @Parcelize
        data class Success(
            @TypeParceler<LocalDate, LocalDateParceler>() val date: LocalDate,
            val timeslot: String?,
        ) : Result()

        @Parcelize
        data class BasicError(val state: BasicErrorState) : Result()

        @Parcelize
        data class Error(val state: ErrorState) : Result()
    }

    /**
     * isRescheduling defaults to false, so a restored state never starts out as in progress.
     */
    @Parcelize
    data class State(
        val isRescheduling: Boolean = false,
        val result: Result?,
    ) : Parcelable

    private val subject: BehaviorSubject<State>
    private var rescheduleDisposable: Disposable? = null

    /**
     * The initializer writes the backing field directly and skips the setter, which matters
     * because the subject does not exist yet. On older platforms the safe cast turns a stored
     * value that is not a Result into null.
     */
    var state: State = State(
        result = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(ORDER_RESCHEDULING_RESULT, Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(ORDER_RESCHEDULING_RESULT) as? Result
            }
        } else {
            null
        },
    )
        /**
         * Keeps the field and the subject in step: each assignment is emitted to observers.
         */
        private set(value) {
            field = value
            subject.onNext(value)
        }
    val observable: Observable<State>

    init {
        // Runs after the state initializer, so the subject starts with the restored state.
        subject = BehaviorSubject.createDefault(state)
        observable = subject
    }

    fun clearResult() {
        state = state.copy(
            result = null,
        )
    }

    fun destroy() {
        rescheduleDisposable?.dispose()
    }

    fun reschedule() {
        // A call while a request is running starts no second request. It only clears the result.
        if (state.isRescheduling) {
            clearResult()
            return
        }
        val selectedDate = rescheduleConfirmationData.selectedDate
        val selectedTimeslot = rescheduleConfirmationData.selectedTimeslot
        val requestBody = RescheduleOrderRequest(
            order_reference_id = rescheduleConfirmationData.orderReferenceId,
            product_date = selectedDate,
            timeslot_id = selectedTimeslot?.id,
        )
        // Resets the result so an earlier outcome is not shown while the new request runs.
        state = state.copy(
            isRescheduling = true,
            result = null,
        )
        // The disposable is kept so destroy() can cancel this chain.
        rescheduleDisposable = rescheduleApi.rescheduleOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Refresh the trips before reporting the outcome
            .flatMap {
                // Emits the original response only after the trips refresh completes. If the
                // refresh fails, the error callback runs instead.
                tripsRepository.fetchAndWait()
                    .toSingleDefault(it)
            }
            .subscribe(
                { rescheduleOrderResponse ->
                    val result = when (rescheduleOrderResponse.rescheduling_status) {
                        RescheduleOrderResponse.Status.RESCHEDULED ->
                            Result.Success(
                                date = selectedDate,
                                timeslot = selectedTimeslot?.title,
                            )
                        RescheduleOrderResponse.Status.FAILED_ALREADY_RESCHEDULED ->
                            Result.Error(ErrorState.AlreadyRescheduled)
                        RescheduleOrderResponse.Status.FAILED_DEADLINE_EXPIRED ->
                            Result.Error(ErrorState.DeadlineExpired)
                        RescheduleOrderResponse.Status.FAILED_NOT_AVAILABLE_ANYMORE ->
                            Result.Error(
                                ErrorState.NotAvailableAnymore(
                                    date = selectedDate,
                                    timeslot = selectedTimeslot?.title,
                                ),
                            )
                        // A missing status becomes an unknown basic error rather than a specific
                        // failure.
                        null -> Result.BasicError(BasicErrorState.Unknown)
                    }
                    // Every non-Success result, including BasicError, is reported as FAILURE. The
                    // error callback below sends no analytics event.
                    val status = if (result is Result.Success) {
                        Analytics.RescheduleStatus.SUCCESS
                    } else {
                        Analytics.RescheduleStatus.FAILURE
                    }
                    analytics.onReschedulingFinished(status)
                    state = state.copy(
                        isRescheduling = false,
                        result = result,
                    )
                },
                { error ->
                    logError("Error rescheduling order", error)
                    state = state.copy(
                        isRescheduling = false,
                        result = Result.BasicError(BasicErrorState.fromThrowable(error)),
                    )
                },
            )
    }

    fun saveInstanceState(outState: Bundle) {
        // Only the result is saved. A null result restores as null.
        outState.putParcelable(ORDER_RESCHEDULING_RESULT, state.result)
    }

    companion object {

        /**
         * The same key is used by saveInstanceState and the restoration in the state initializer.
         */
        private const val ORDER_RESCHEDULING_RESULT = "ORDER_RESCHEDULING_RESULT"
    }
}

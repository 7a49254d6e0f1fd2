/*
 * Loads reschedule availability for one order reference and publishes every change of the screen
 * state. fetch marks loading and cancels any request in flight. It then calls the API on the io
 * scheduler and applies the result on the main thread, sorting missing or empty availability into
 * specific errors. Each assignment to state is pushed through a BehaviorSubject, so a new
 * subscriber first gets the latest state. destroy disposes any pending request.
 */
package com.jaldavia.tiqetsapp.reschedule.selection

import android.os.Parcelable
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.reschedule.RescheduleApi
import com.jaldavia.tiqetsapp.reschedule.RescheduleAvailabilityResponse
import com.jaldavia.tiqetsapp.util.BasicErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.parcelize.Parcelize

/**
 * Holds and updates the state for the reschedule availability screen. Fetches and stores the
 * reschedule availability and exposes changes in its state.
 */
class RescheduleAvailabilityRepository(
    private val orderReferenceId: String,
    private val rescheduleApi: RescheduleApi,
) {
    sealed class Error : Parcelable {
        @Parcelize
        data class Basic(
            val state: BasicErrorState,
        ) : Error()

        // Rescheduling can't occur anymore.
        @Parcelize
        object DeadlineExpired : Error()

        // Rescheduling might be possible but no dates are available at the time.
        @Parcelize
        object NoAvailability : Error()
    }

    @Parcelize
    data class State(
        val isFetching: Boolean = false,
        val response: RescheduleAvailabilityResponse? = null,
        val error: Error? = null,
    ) : Parcelable

    // Source of truth
    var state = State()
        private set(value) {
            field = value
            // Every assignment is emitted, even when the new State equals the old one.
            subject.onNext(value)
        }

    /**
     * The subject is seeded with the initial State, so subscribers get a value at once. The state
     * initializer writes the backing field directly, so the setter never runs before the subject
     * exists.
     */
    private val subject = BehaviorSubject.createDefault(state)
    val observable: Observable<State> = subject

    private var fetchDisposable: Disposable? = null

    fun clearError() {
        // Only the error is cleared; response and isFetching are kept.
        state = state.copy(error = null)
    }

    fun destroy() {
        // This only cancels the request; the subject is not completed, so subscribers receive no
        // terminal event.
        fetchDisposable?.dispose()
    }

    fun fetch() {
        state = state.copy(
            isFetching = true,
            error = null,
        )

        // Disposing the earlier request stops a late response from overwriting the state of a
        // newer fetch.
        fetchDisposable?.dispose()
        fetchDisposable = rescheduleApi
            .getRescheduleAvailability(orderReferenceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    state = state.copy(
                        isFetching = false,
                        response = response,
                        error = when {
                            // A null date_picker becomes DeadlineExpired, and a present but empty
                            // month_details becomes NoAvailability. In both cases the response is
                            // still stored.
                            response.date_picker == null -> Error.DeadlineExpired
                            response.date_picker.month_details.isEmpty() -> Error.NoAvailability
                            else -> null
                        },
                    )
                },
                { throwable ->
                    logError("Error fetching reschedule availability", throwable)
                    // A failure keeps whatever response an earlier fetch stored and sets only the
                    // error and the loading flag.
                    state = state.copy(
                        isFetching = false,
                        error = Error.Basic(BasicErrorState.fromThrowable(throwable)),
                    )
                },
            )
    }
}

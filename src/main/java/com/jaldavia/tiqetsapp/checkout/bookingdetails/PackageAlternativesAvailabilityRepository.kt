/*
 * Tracks per-day availability of package alternatives as a map from date to fetching state,
 * published through a StateFlow. fetchIfNeeded expands a date range into single days and marks
 * each one as Fetching with a count of requests in flight. It then sends one request on the io
 * scheduler and applies the outcome on the main thread. Each completion lowers that count, and
 * only the last outstanding request for a day writes Fetched or Error. getDateDetails, getError
 * and isLoading read the same map for a range, clearErrors drops failed days so they can be
 * refetched, and destroy disposes pending requests.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.BasicErrorState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus

/**
 * Fetches and keeps the package alternatives availability per day.
 */
@PackageTicketOptionsScope
class PackageAlternativesAvailabilityRepository(
        private val checkoutId: CheckoutId,
        private val childProductId: String,
        private val checkoutApi: CheckoutApi,
) {

    private val mutableFlow = MutableStateFlow(State())
    private val disposables = CompositeDisposable()

    data class State(
        val data: Map<LocalDate, FetchingState> = emptyMap())

    sealed interface FetchingState {
        data class Fetched(
                val dateDetail: ProductDetailsResponse.DateDetail,
                val monthSummary: String,
        ) : FetchingState

        // count is the number of requests currently in flight whose range covers this day.
        data class Fetching(
                val count: Int,
        ) : FetchingState

        data class Error(
                val basicErrorState: BasicErrorState,
        ) : FetchingState
    }

    val flow: Flow<State>
        get() = mutableFlow

    /**
     * Error entries are removed rather than reset, so the next fetchIfNeeded sees those days as
     * missing and requests them again.
     */
    fun clearErrors() {
        mutableFlow.update {
            it.copy(data = it.data.filterValues { fetchingState -> fetchingState !is FetchingState.Error })
        }
    }

    fun destroy() {
        disposables.dispose()
    }

    /**
     * Fetches availability for all days of [dateRange] unless every day already has a state.
     *
     * @param variants requested variants
     */
    fun fetchIfNeeded(dateRange: ClosedRange<LocalDate>, variants: List<ChosenVariant>) {
        val days = getDays(dateRange)
        // Fetching and Error also count as a state, so a failed or loading day does not trigger a
        // request. A single missing day makes the whole range fetch again, including days already
        // Fetched.
        if (days.all { fetchingState(it) != null }) {
            // Every day already has a state
            return
        }
        val productId = checkoutId.requireProductId()
        // The count is derived from the current state, and a Fetched or Error day counts as 0. A
        // day already Fetching(1) from an overlapping request becomes Fetching(2), while a Fetched
        // day becomes Fetching(1).
        mutableFlow.update { state ->
            state.copy(
                    data = state.data +
                            days.associateWith { day ->
                                FetchingState.Fetching(fetchingCount(day) + 1)
                            }
            )
        }
        logDebug("Fetching $dateRange...")
        val disposable = checkoutApi
                .getPackageAlternateAvailableDates(
                        childProductId,
                        productId,
                        dateRange.start,
                        dateRange.endInclusive,
                        variants.joinToString(",") { it.id },
                        variants.joinToString(",") { it.quantity.toString() },
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            logDebug("Fetching $dateRange done...")
                            // The count is read at completion time. With two overlapping requests,
                            // whichever finishes first only lowers the day to Fetching(1), and the
                            // later one writes the final state.
                            val fetchedStates = days.associateWith { day ->
                                val requestCount = fetchingCount(day)
                                if (requestCount > 1) {
                                    FetchingState.Fetching(requestCount - 1)
                                } else {
                                    // The day's detail is looked up in every returned month. If
                                    // the response has no entry for the day, it becomes
                                    // Error(Unknown) instead of staying Fetching.
                                    response.months
                                            .firstNotNullOfOrNull { monthResponse ->
                                                monthResponse.date_details
                                                        .firstOrNull { it.date_iso8601 == day }
                                                        ?.let { details ->
                                                            FetchingState.Fetched(details, monthResponse.month_summary)
                                                        }
                                            }
                                            ?: FetchingState.Error(BasicErrorState.Unknown).also {
                                                logError("Fetched $dateRange, but didn't get data for $day")
                                            }
                                }
                            }
                            mutableFlow.update { state ->
                                state.copy(data = state.data + fetchedStates)
                            }
                        },
                        { throwable ->
                            logError("Error fetching package child availability for $dateRange", throwable)
                            // A single Error value is built from the throwable and shared by every
                            // day of the range that reaches the end of its count.
                            val fetchingState = FetchingState.Error(BasicErrorState.fromThrowable(throwable))
                            val failedStates = days.associateWith { day ->
                                val requestCount = fetchingCount(day)
                                if (requestCount > 1) {
                                    FetchingState.Fetching(requestCount - 1)
                                } else {
                                    fetchingState
                                }
                            }
                            mutableFlow.update { state ->
                                state.copy(data = state.data + failedStates)
                            }
                        },
                )
        // Disposing these in destroy stops the callbacks, so days still marked Fetching stay that
        // way.
        disposables.add(disposable)
    }

    /**
     * Returns null unless every day in the range is Fetched, so a partly loaded range yields
     * nothing. An empty range returns an empty list, since 0 equals 0.
     */
    fun getDateDetails(dateRange: ClosedRange<LocalDate>): List<FetchingState.Fetched>? {
        val days = getDays(dateRange)
        val data = days.mapNotNull { fetchingState(it) as? FetchingState.Fetched }
        return if (data.size != days.size) {
            null
        } else {
            data
        }
    }

    /**
     * Returns the error of the earliest failing day, because days are in ascending order.
     */
    fun getError(dateRange: ClosedRange<LocalDate>): BasicErrorState? {
        return getDays(dateRange)
                .firstNotNullOfOrNull { (fetchingState(it) as? FetchingState.Error)?.basicErrorState }
    }

    fun isLoading(dateRange: ClosedRange<LocalDate>): Boolean {
        return getDays(dateRange)
                .any { day -> fetchingState(day) is FetchingState.Fetching }
    }

    /**
     * For example, March 1 to March 3 gives daysUntil 2, so 0..2 yields three dates. A range with
     * start after end yields no days.
     */
    private fun getDays(dateRange: ClosedRange<LocalDate>): List<LocalDate> {
        if (dateRange.isEmpty()) return emptyList()
        val daysCount = dateRange.start.daysUntil(dateRange.endInclusive)
        return (0..daysCount).map { dayIx ->
            dateRange.start.plus(
                    dayIx,
                    DateTimeUnit.DAY
            )
        }
    }

    private fun fetchingCount(day: LocalDate): Int {
        return (fetchingState(day) as? FetchingState.Fetching)?.count ?: 0
    }

    private fun fetchingState(day: LocalDate): FetchingState? {
        return mutableFlow.value.data[day]
    }
}

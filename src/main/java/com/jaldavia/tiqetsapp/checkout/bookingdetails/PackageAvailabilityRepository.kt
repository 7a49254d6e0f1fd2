/*
 * Caches package availability for each calendar month, for the checkout's product and its chosen
 * variants, and fetches a missing month on demand through CheckoutApi. Every change to the month
 * map goes through setAvailability, which emits Unit on observable; observers then call
 * getAvailabilityState to read the entry. The subject starts with a value, so a new subscriber
 * gets one emission at once. Booking-state updates feed setVariants, and a change of variants
 * drops every cached month and cancels pending requests. Calling clear stops the booking-state
 * subscription and any in-flight requests.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.AvailabilityResponse
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.di.ActivityScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * Repository storing and fetching availability for a package product with variants.
 */
@ActivityScope
class PackageAvailabilityRepository(
    private val checkoutId: CheckoutId,
    private val checkoutApi: CheckoutApi,
    bookingStateRepository: BookingStateRepository,
) {

    private val subject = BehaviorSubject.createDefault(Unit)
    private val apiDisposable = CompositeDisposable()
    val observable: Observable<Unit>
        get() = subject

    private var variants: List<ChosenVariant> = emptyList()
    private var availability: Map<YearMonth, PackageAvailabilityState> = emptyMap()

    /**
     * This subscription lasts until clear. setVariants ignores an equal list, so only a real
     * change of variants resets the cache.
     */
    private val bookingStateDisposable: Disposable = bookingStateRepository.observable.subscribe {
        val bookingState = bookingStateRepository.getPackageBookingState(checkoutId)
        setVariants(bookingState.variants)
    }

    fun getAvailabilityState(
        month: YearMonth,
        fetchIfNeeded: Boolean = true,
    ): PackageAvailabilityState? {
        var state = availability[month]
        if (state == null && fetchIfNeeded) {
            val productId = checkoutId.requireProductId()
            // Fetching is stored before the request starts, so a second call for the same month
            // finds an entry and starts no duplicate request.
            setAvailability(availability + (month to PackageAvailabilityState.Fetching))
            val from = month.toLocalDate(dayOfMonth = 1)
            val to = month.plusMonths(1).toLocalDate(dayOfMonth = 1)
            // Ids and quantities are joined in the same order. Variants a with quantity 2 and b
            // with quantity 1 send "a,b" and "2,1". Callbacks run on the Android main thread.
            val subscription = checkoutApi.getAvailability(
                productId,
                from,
                to,
                variants.joinToString(separator = ",") { it.id },
                variants.joinToString(separator = ",") { it.quantity.toString() },
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    setAvailability(
                        availability + (month to (
                            getFetchedState(productId, from, to, response) ?: PackageAvailabilityState.Error
                        )),
                    )
                }, {
                    logError("Error fetching availability", it)
                    setAvailability(availability + (month to PackageAvailabilityState.Error))
                })
            apiDisposable.add(subscription)
            // The map is read again so the caller gets the Fetching entry stored above rather than
            // null.
            state = availability[month]
        }
        return state
    }

    fun clear() {
        bookingStateDisposable.dispose()
        // clear cancels pending fetches but leaves the composite usable, while the booking-state
        // subscription is disposed for good.
        apiDisposable.clear()
    }

    private fun getFetchedState(
        productId: String,
        from: LocalDate,
        to: LocalDate,
        response: AvailabilityResponse,
    ): PackageAvailabilityState.Fetched? {
        // For March, from is March 1 and to is April 1, so the kept dates run from March 1 through
        // April 2 inclusive. If the response has no entry for the product, the result is null and
        // the caller stores Error.
        val range = from..to.plus(1, DateTimeUnit.DAY)
        val dates = response.availability.find { it.product_id == productId }?.dates
            ?: return null
        return PackageAvailabilityState.Fetched(dates.filter { range.contains(it.date) })
    }

    fun clearError(month: YearMonth) {
        when (availability[month]) {
            is PackageAvailabilityState.Error -> {
                // Removing the Error entry lets the next getAvailabilityState call for this month
                // start a new fetch.
                setAvailability(availability - month)
            }
            else -> Unit
        }
    }

    private fun setAvailability(
        availability: Map<YearMonth, PackageAvailabilityState>,
    ) {
        // The map is always replaced whole (built with + or -), never mutated in place.
        this.availability = availability
        subject.onNext(Unit)
    }

    private fun setVariants(variants: List<ChosenVariant>) {
        if (this.variants != variants) {
            this.variants = variants
            // Cancelling first stops responses requested with the old variants from writing into
            // the reset map.
            apiDisposable.clear()
            setAvailability(emptyMap())
        }
    }
}

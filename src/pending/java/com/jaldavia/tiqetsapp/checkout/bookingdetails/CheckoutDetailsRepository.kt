package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.util.CheckoutDetailsState
import com.jaldavia.tiqetsapp.di.ActivityScope
import io.reactivex.rxjava3.core.Observable
import kotlinx.datetime.LocalDate

/**
 * Activity-scoped facade that binds one checkoutId to the data source, so callers never pass it
 * and the activity and its components share one fetch state.
 */
@ActivityScope
class CheckoutDetailsRepository(
    private val checkoutId: CheckoutId,
    private val dataSource: CheckoutDetailsDataSource,
) {
    /**
     * @see BaseCheckoutDetailsDataSource.observable
     */
    val observable: Observable<CheckoutDetailsState>
        get() = dataSource.observable

    /**
     * @see BaseCheckoutDetailsDataSource.state
     */
    val state: CheckoutDetailsState
        get() = dataSource.state

    /**
     * @see BaseCheckoutDetailsDataSource.saveInstanceState
     */
    fun saveInstanceState(outState: Bundle) {
        dataSource.saveInstanceState(outState)
    }

    /**
     * @see BaseCheckoutDetailsDataSource.destroy
     */
    fun destroy() {
        dataSource.destroy()
    }

    /**
     * @see BaseCheckoutDetailsDataSource.fetch
     */
    fun fetch(productId: String?, selectedDate: LocalDate?, timeslotId: String?, forceRefresh: Boolean) {
        // Pickup is always null here, so this flow never requests pickup-dependent details.
        dataSource.fetch(checkoutId, productId, selectedDate, timeslotId , pickup = null, forceRefresh)
    }

    /**
     * @see BaseCheckoutDetailsDataSource.clearError
     */
    fun clearError() {
        dataSource.clearError()
    }
}

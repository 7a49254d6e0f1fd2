/*
 * Activity-scoped facade over CheckoutDetailsDataSource that holds the checkout id, so callers
 * fetch details with only language, date, timeslot and retry flag. Every member forwards to the
 * data source, and state is read or observed through it.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.util.CheckoutDetailsState
import com.jaldavia.tiqetsapp.di.ActivityScope
import io.reactivex.rxjava3.core.Observable
import kotlinx.datetime.LocalDate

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
        // Call this from the host's instance-state saving, so that a later data source built with
        // that Bundle as savedInstanceState can restore from it.
        dataSource.saveInstanceState(outState)
    }

    /**
     * @see BaseCheckoutDetailsDataSource.destroy
     */
    fun destroy() {
        // Forwarded so the data source's own cleanup runs when this activity-scoped instance is
        // discarded.
        dataSource.destroy()
    }

    /**
     * @see BaseCheckoutDetailsDataSource.fetch
     */
    fun fetch(language: String?, date: LocalDate?, timeslotId: String?, isUserRetry: Boolean) {
        // The combi deal id is always null here; combi deal details have their own repository.
        dataSource.fetch(checkoutId, language, date, timeslotId, combiDealId = null, isUserRetry)
    }

    /**
     * @see BaseCheckoutDetailsDataSource.clearError
     */
    fun clearError() {
        dataSource.clearError()
    }
}

/*
 * Specialises BaseCheckoutDetailsDataSource for booking details. It passes the API and currency
 * repository through unchanged and fixes the Bundle key under which the base class saves and
 * restores its state.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.util.BaseCheckoutDetailsDataSource
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository

class CheckoutDetailsDataSource(
    checkoutApi: CheckoutApi,
    currencyRepository: CurrencyRepository,
    savedInstanceState: Bundle?,
) : BaseCheckoutDetailsDataSource(
    checkoutApi = checkoutApi,
    currencyRepository = currencyRepository,
    savedInstanceState = savedInstanceState,
    stateKey = "CheckoutDetailsDataSource.STATE",
)

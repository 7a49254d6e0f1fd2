package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.util.BaseCheckoutDetailsDataSource
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository

/**
 * Handles fetching checkout details for combi deals.
 */
class CombiDealsCheckoutDetailsDataSource(
    checkoutApi: CheckoutApi,
    currencyRepository: CurrencyRepository,
    savedInstanceState: Bundle?
) : BaseCheckoutDetailsDataSource(
    checkoutApi = checkoutApi,
    currencyRepository = currencyRepository,
    savedInstanceState = savedInstanceState,
    stateKey = "CombiDealsCheckoutDetailsDataSource.STATE"
)

package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CombiDealId
import com.jaldavia.tiqetsapp.checkout.util.CheckoutDetailsState
import com.jaldavia.tiqetsapp.di.ActivityScope
import io.reactivex.rxjava3.core.Observable
import kotlinx.datetime.LocalDate

@ActivityScope
class CombiDealsCheckoutDetailsRepository(
    private val dataSource: CombiDealsCheckoutDetailsDataSource
) {

    /**
     * Delegates to the data source, so subscribers see its emissions directly.
     */
    val observable: Observable<CheckoutDetailsState>
        get() = dataSource.observable

    val state: CheckoutDetailsState
        get() = dataSource.state

    fun clearData() {
        dataSource.clearData()
    }

    fun clearError() {
        dataSource.clearError()
    }

    fun destroy() {
        dataSource.destroy()
    }

    /**
     * The combi deal's product id is fetched with a null upsell order uuid, and the deal id
     * is passed separately so the data source can scope the request to this deal.
     */
    fun fetch(combiDealId: CombiDealId, language: String?, date: LocalDate?, timeslotId: String?, isUserRetry: Boolean) {
        dataSource.fetch(
            checkoutId = ProductId(combiDealId.productId, null),
            variantLanguage = language,
            date = date,
            timeslotId = timeslotId,
            combiDealId = combiDealId.combiDealId,
            forceFetch = isUserRetry
        )
    }

    fun saveInstanceState(outState: Bundle) {
        dataSource.saveInstanceState(outState)
    }
}

/*
 * Holds the combi-deal fetch state for one checkout as a StateFlow and loads deals from the
 * checkout API on an IO thread, publishing results on the main thread. Each fetch first replaces
 * the whole state with a fresh fetching state for the new date, then cancels any running request
 * before starting another. clear resets the state and cancels; onDestroy only cancels, keeping the
 * last state.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import io.reactivex.rxjava3.schedulers.Schedulers
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.util.BasicErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate

@ActivityScope
class CheckoutCombiDealsRepository(
    private val checkoutId: CheckoutId,
    private val checkoutApi: CheckoutApi,
) {
    /**
     * A new state object is built on each fetch or clear, so old responses and errors never leak
     * into a later date's state.
     */
    private val mutableFlow = MutableStateFlow(CheckoutCombiDealsRepositoryState())
    val flow: Flow<CheckoutCombiDealsRepositoryState> get() = mutableFlow
    val state get() = mutableFlow.value

    private var disposable: Disposable? = null

    fun clear() {
        mutableFlow.update { CheckoutCombiDealsRepositoryState() }
        disposable?.dispose()
    }

    fun fetch(bookingDate: LocalDate) {
        mutableFlow.update {
            CheckoutCombiDealsRepositoryState(
                fetchDate = bookingDate,
                isFetching = true,
            )
        }
        // Disposing first stops a slower earlier request for another date from overwriting the
        // state that was just set.
        disposable?.dispose()
        disposable = checkoutApi.getCombiDeals(checkoutId.requireProductId(), bookingDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> mutableFlow.update { it.copy(response = response, isFetching = false) } },
                { error -> mutableFlow.update { it.copy(error = BasicErrorState.fromThrowable(error), isFetching = false) } },
            )
    }

    fun onDestroy() {
        disposable?.dispose()
    }
}

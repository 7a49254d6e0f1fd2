/*
 * Polls the checkout API for the booked basket until its voucher is ready or the attempts run out,
 * and publishes each step as a State. Every write to state is forwarded to a BehaviorSubject, so
 * each subscriber first gets the latest value. setMinimumPollAttempts starts or extends polling,
 * schedulePoll reschedules itself every two seconds, and clear disposes the pending request.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.BasketStatusResponse
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.util.BasicErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class OrderStatusRepository(
    private val checkoutApi: CheckoutApi,
    private val bookedOrderData: BookedOrderData,
    private val analytics: Analytics,
) {
    sealed interface State {
        object Idle : State
        object OrderReady : State
        object OrderPending : State
        data class Polling(val attemptsLeft: Int) : State
        data class Error(
            val basicErrorState: BasicErrorState,
            val attemptsLeft: Int,
            val handled: Boolean,
        ) : State
    }

    private var disposable: Disposable? = null

    private val subject = BehaviorSubject.createDefault<State>(State.Idle)
    private var state: State = State.Idle
        set(value) {
            field = value
            subject.onNext(value)
        }

    fun getObservable(): Observable<State> = subject

    fun setErrorHandled() {
        // The local copy allows the smart cast on the mutable property.
        val state = state
        if (state is State.Error) {
            this.state = state.copy(handled = true)
        }
    }

    fun setMinimumPollAttempts(pollAttempts: Int) {
        // Counts below one are ignored, and nothing restarts polling once the order is ready.
        if (pollAttempts < 1) return
        val oldState = state
        if (oldState is State.OrderReady) return
        if (oldState is State.Polling) {
            // A running poll is only extended. Polling(3) with a request of 5 becomes Polling(5),
            // and the pending reply then counts down from 5.
            if (pollAttempts > oldState.attemptsLeft) {
                state = State.Polling(pollAttempts)
            }
            return
        }
        if (oldState is State.Idle || oldState is State.Error || oldState is State.OrderPending) {
            // After an error the larger count wins, so Error with 4 left and a request of 2 polls
            // 4 times.
            val attempts = pollAttempts.coerceAtLeast((oldState as? State.Error)?.attemptsLeft ?: 0)
            schedulePoll(attemptsLeft = attempts, withDelay = false)
        }
    }

    fun clear() {
        disposable?.dispose()
    }

    private fun schedulePoll(attemptsLeft: Int, withDelay: Boolean) {
        state = State.Polling(attemptsLeft)
        disposable = Single.timer(if (withDelay) 2L else 0L, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .flatMap { checkoutApi.getBasketStatus(bookedOrderData.basketUuid) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statusResponse: BasketStatusResponse ->
                val oldState = state
                if (statusResponse.is_voucher_ready) {
                    state = State.OrderReady
                } else if (oldState !is State.Polling || oldState.attemptsLeft <= 1) {
                    state = State.OrderPending
                } else {
                    schedulePoll(attemptsLeft = oldState.attemptsLeft - 1, withDelay = true)
                }
            }, {
                analytics.onCheckoutError(Analytics.CheckoutError.POLLING, it.toString())
                // Keeping attemptsLeft in the error lets a later setMinimumPollAttempts resume
                // with at least that many attempts.
                val attempts = (state as? State.Polling)?.attemptsLeft ?: 0
                state = State.Error(BasicErrorState.fromThrowable(it), attempts, handled = false)
            })
    }
}

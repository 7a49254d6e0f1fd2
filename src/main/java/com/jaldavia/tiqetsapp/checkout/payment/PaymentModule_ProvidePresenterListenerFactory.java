/*
 * Supplies the PaymentPresenterListener by passing a CheckoutPresenter to
 * PaymentModule.INSTANCE.providePresenterListener(). As a result, the payment presenter reports
 * through an object built from the checkout presenter.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidePresenterListenerFactory implements Factory<PaymentPresenterListener> {
    private final Provider<CheckoutPresenter> checkoutPresenterProvider;

    public PaymentModule_ProvidePresenterListenerFactory(
            Provider<CheckoutPresenter> checkoutPresenterProvider) {
        this.checkoutPresenterProvider = checkoutPresenterProvider;
    }

    @Override
    public PaymentPresenterListener get() {
        return providePresenterListener(checkoutPresenterProvider.get());
    }

    public static PaymentModule_ProvidePresenterListenerFactory create(
            Provider<CheckoutPresenter> checkoutPresenterProvider) {
        return new PaymentModule_ProvidePresenterListenerFactory(checkoutPresenterProvider);
    }

    public static PaymentPresenterListener providePresenterListener(
            CheckoutPresenter checkoutPresenter) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null listener fails here rather than later inside the presenter.
        return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.providePresenterListener(checkoutPresenter));
    }
}

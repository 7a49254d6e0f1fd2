/*
 * Supplies PaymentResultModulesAdapter objects, each built around the presenter that its provider
 * returns when get is called.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentResultModulesAdapter_Factory implements Factory<PaymentResultModulesAdapter> {
    private final Provider<PaymentResultPresenter> presenterProvider;

    public PaymentResultModulesAdapter_Factory(Provider<PaymentResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PaymentResultModulesAdapter get() {
        // The presenter is fetched again on each get, so an adapter shares the activity's
        // presenter only if that binding returns one object.
        return newInstance(presenterProvider.get());
    }

    public static PaymentResultModulesAdapter_Factory create(Provider<PaymentResultPresenter> presenterProvider) {
        return new PaymentResultModulesAdapter_Factory(presenterProvider);
    }

    public static PaymentResultModulesAdapter newInstance(PaymentResultPresenter presenter) {
        return new PaymentResultModulesAdapter(presenter);
    }
}

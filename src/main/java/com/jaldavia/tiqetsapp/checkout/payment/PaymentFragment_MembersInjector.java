/*
 * Sets the presenter field of an already-built PaymentFragment from a PaymentPresenter provider;
 * the fragment must not read presenter before injectMembers() runs.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<PaymentPresenter> presenterProvider;

    public PaymentFragment_MembersInjector(Provider<PaymentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PaymentFragment> create(Provider<PaymentPresenter> presenterProvider) {
        return new PaymentFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PaymentFragment instance) {
        // The provider is read on each call, so injecting twice can replace the presenter with a
        // different object, for example when PaymentPresenter_Factory backs the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PaymentFragment instance,
                                       PaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}

/*
 * Fills the presenter and modules adapter fields of a PaymentResultActivity instance that already
 * exists, taking both values from providers. It does not construct the activity, and injectMembers
 * is the usual entry point.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentResultActivity_MembersInjector implements MembersInjector<PaymentResultActivity> {
    private final Provider<PaymentResultPresenter> presenterProvider;
    private final Provider<PaymentResultModulesAdapter> modulesAdapterProvider;

    public PaymentResultActivity_MembersInjector(Provider<PaymentResultPresenter> presenterProvider, Provider<PaymentResultModulesAdapter> modulesAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.modulesAdapterProvider = modulesAdapterProvider;
    }

    @Override
    public void injectMembers(PaymentResultActivity instance) {
        // Each provider is asked separately. The adapter also takes a presenter, so whether it
        // shares this presenter depends on how PaymentResultPresenter is bound.
        injectPresenter(instance, presenterProvider.get());
        injectModulesAdapter(instance, modulesAdapterProvider.get());
    }

    public static MembersInjector<PaymentResultActivity> create(Provider<PaymentResultPresenter> presenterProvider, Provider<PaymentResultModulesAdapter> modulesAdapterProvider) {
        return new PaymentResultActivity_MembersInjector(presenterProvider, modulesAdapterProvider);
    }

    /**
     * The field is written directly, so presenter must be visible from this package and not
     * private.
     */
    public static void injectPresenter(PaymentResultActivity instance, PaymentResultPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Plain field write, just like injectPresenter, with no null check.
     */
    public static void injectModulesAdapter(PaymentResultActivity instance, PaymentResultModulesAdapter modulesAdapter) {
        instance.modulesAdapter = modulesAdapter;
    }
}

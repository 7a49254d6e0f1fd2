/*
 * Creates PaymentMethodsRepository objects from a saved-state Bundle, the payment API, an
 * AdyenHelper and the user tokens repository. get() reads the four providers in that order and
 * passes the results straight to the constructor through newInstance(). No instance is kept, so
 * each get() makes a new repository.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.UserTokensRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentMethodsRepository_Factory implements Factory<PaymentMethodsRepository> {
    private final Provider<Bundle> savedInstanceStateProvider;

    private final Provider<PaymentApi> paymentApiProvider;

    /**
     * When backed by AdyenHelper_Factory, this yields a new AdyenHelper per get(). That helper is
     * separate from the one PaymentPresenter_Factory passes to the presenter unless the binding is
     * scoped.
     */
    private final Provider<AdyenHelper> adyenHelperProvider;

    private final Provider<UserTokensRepository> userTokensRepositoryProvider;

    public PaymentMethodsRepository_Factory(Provider<Bundle> savedInstanceStateProvider,
                                            Provider<PaymentApi> paymentApiProvider,
                                            Provider<AdyenHelper> adyenHelperProvider,
                                            Provider<UserTokensRepository> userTokensRepositoryProvider) {
        // Only stores the providers; none is called until get().
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.paymentApiProvider = paymentApiProvider;
        this.adyenHelperProvider = adyenHelperProvider;
        this.userTokensRepositoryProvider = userTokensRepositoryProvider;
    }

    public static PaymentMethodsRepository_Factory create(
            Provider<Bundle> savedInstanceStateProvider,
            Provider<PaymentApi> paymentApiProvider,
            Provider<AdyenHelper> adyenHelperProvider,
            Provider<UserTokensRepository> userTokensRepositoryProvider) {
        return new PaymentMethodsRepository_Factory(savedInstanceStateProvider, paymentApiProvider, adyenHelperProvider, userTokensRepositoryProvider);
    }

    /**
     * For callers that already hold all four values; the argument order mirrors the
     * PaymentMethodsRepository constructor.
     */
    public static PaymentMethodsRepository newInstance(Bundle savedInstanceState,
                                                       PaymentApi paymentApi,
                                                       AdyenHelper adyenHelper,
                                                       UserTokensRepository userTokensRepository) {
        return new PaymentMethodsRepository(savedInstanceState, paymentApi, adyenHelper, userTokensRepository);
    }

    /**
     * Providers are asked left to right. A failure in one skips the rest, and no repository is
     * built.
     */
    @Override
    public PaymentMethodsRepository get() {
        return newInstance(savedInstanceStateProvider.get(), paymentApiProvider.get(), adyenHelperProvider.get(), userTokensRepositoryProvider.get());
    }
}

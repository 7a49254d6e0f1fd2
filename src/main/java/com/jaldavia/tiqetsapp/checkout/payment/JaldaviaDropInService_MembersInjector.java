/*
 * Fills three fields of an existing JaldaviaDropInService: its PaymentApi,
 * OngoingPaymentRepository and UserTokensRepository. injectMembers() asks each provider for a
 * value and passes it to a static setter that writes the field directly. For that reason these
 * fields must stay visible inside this package. Service code that reads the fields works only
 * after injectMembers() has run.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import com.jaldavia.tiqetsapp.UserTokensRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects fields into JaldaviaDropInService, which is built by the platform rather than the
 * injector.
 */
public final class JaldaviaDropInService_MembersInjector implements MembersInjector<JaldaviaDropInService> {
    private final Provider<PaymentApi> paymentApiProvider;

    /**
     * Resolved once per injectMembers() call. OngoingPaymentRepository_Factory returns a fresh
     * object on each get(), so an unscoped binding gives this service a repository of its own.
     */
    private final Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;

    private final Provider<UserTokensRepository> userTokensRepositoryProvider;

    public JaldaviaDropInService_MembersInjector(Provider<PaymentApi> paymentApiProvider,
                                               Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider,
                                               Provider<UserTokensRepository> userTokensRepositoryProvider) {
        this.paymentApiProvider = paymentApiProvider;
        this.ongoingPaymentRepositoryProvider = ongoingPaymentRepositoryProvider;
        this.userTokensRepositoryProvider = userTokensRepositoryProvider;
    }

    public static MembersInjector<JaldaviaDropInService> create(Provider<PaymentApi> paymentApiProvider,
                                                              Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider,
                                                              Provider<UserTokensRepository> userTokensRepositoryProvider) {
        return new JaldaviaDropInService_MembersInjector(paymentApiProvider, ongoingPaymentRepositoryProvider, userTokensRepositoryProvider);
    }

    /**
     * Fields are written in a fixed order: paymentApi, then ongoingPaymentRepository, then
     * userTokensRepository. If a provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(JaldaviaDropInService instance) {
        injectPaymentApi(instance, paymentApiProvider.get());
        injectOngoingPaymentRepository(instance, ongoingPaymentRepositoryProvider.get());
        injectUserTokensRepository(instance, userTokensRepositoryProvider.get());
    }

    /**
     * The static setters let a caller inject one field with a value it already holds, without
     * going through the providers.
     */
    public static void injectPaymentApi(JaldaviaDropInService instance, PaymentApi paymentApi) {
        instance.paymentApi = paymentApi;
    }

    public static void injectOngoingPaymentRepository(JaldaviaDropInService instance,
                                                      OngoingPaymentRepository ongoingPaymentRepository) {
        instance.ongoingPaymentRepository = ongoingPaymentRepository;
    }

    public static void injectUserTokensRepository(JaldaviaDropInService instance,
                                                  UserTokensRepository userTokensRepository) {
        instance.userTokensRepository = userTokensRepository;
    }
}

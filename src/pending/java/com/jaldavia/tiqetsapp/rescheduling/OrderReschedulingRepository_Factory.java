/*
 * Builds OrderReschedulingRepository objects from five provider fields: an order reference id, a
 * saved state Bundle, the rescheduling API, the wallet repository and analytics. create and the
 * constructor only keep the providers. Each get() reads all five in declaration order and passes
 * them to newInstance, which calls the repository constructor in the same order. Nothing is
 * cached, so each call gives a new repository.
 */
package com.jaldavia.tiqetsapp.rescheduling;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository;

public final class OrderReschedulingRepository_Factory implements ic.b_2<OrderReschedulingRepository> {
    /**
     * The order reference id is a bare String. Only its first position in every argument list
     * links it to the repository's id parameter.
     */
    private final ld.a_2<String> orderReferenceIdProvider;

    /**
     * The Bundle is passed on without any null check, so if the provider yields null, the
     * repository receives null.
     */
    private final ld.a_2<Bundle> savedInstanceStateProvider;

    private final ld.a_2<OrderReschedulingApi> orderReschedulingApiProvider;

    private final ld.a_2<WalletRepository> walletRepositoryProvider;

    private final ld.a_2<Analytics> analyticsProvider;

    public OrderReschedulingRepository_Factory(
            ld.a_2<String> orderReferenceIdProvider,
            ld.a_2<Bundle> savedInstanceStateProvider,
            ld.a_2<OrderReschedulingApi> orderReschedulingApiProvider,
            ld.a_2<WalletRepository> walletRepositoryProvider,
            ld.a_2<Analytics> analyticsProvider) {
        this.orderReferenceIdProvider = orderReferenceIdProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.orderReschedulingApiProvider = orderReschedulingApiProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static OrderReschedulingRepository_Factory create(
            ld.a_2<String> orderReferenceIdProvider,
            ld.a_2<Bundle> savedInstanceStateProvider,
            ld.a_2<OrderReschedulingApi> orderReschedulingApiProvider,
            ld.a_2<WalletRepository> walletRepositoryProvider,
            ld.a_2<Analytics> analyticsProvider) {
        return new OrderReschedulingRepository_Factory(
                orderReferenceIdProvider,
                savedInstanceStateProvider,
                orderReschedulingApiProvider,
                walletRepositoryProvider,
                analyticsProvider);
    }

    /**
     * A static path for callers that already hold the five values. The repository receives them
     * exactly as given.
     */
    public static OrderReschedulingRepository newInstance(String orderReferenceId,
                                                         Bundle savedInstanceState,
                                                         OrderReschedulingApi orderReschedulingApi,
                                                         WalletRepository walletRepository,
                                                         Analytics analytics) {
        return new OrderReschedulingRepository(orderReferenceId, savedInstanceState, orderReschedulingApi, walletRepository, analytics);
    }

    @Override
    public OrderReschedulingRepository get() {
        return newInstance(orderReferenceIdProvider.get(), savedInstanceStateProvider.get(),
                orderReschedulingApiProvider.get(), walletRepositoryProvider.get(), analyticsProvider.get());
    }
}

/*
 * Builds OrderStatusRepository objects for Dagger's object graph. The constructor or create stores
 * three providers. Each call to get asks every provider for a value and passes the three results
 * to newInstance, which calls the repository constructor.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderStatusRepository_Factory implements Factory<OrderStatusRepository> {
    private final Provider<CheckoutApi> checkoutApiProvider;
    private final Provider<BookedOrderData> bookedOrderDataProvider;
    private final Provider<Analytics> analyticsProvider;

    public OrderStatusRepository_Factory(Provider<CheckoutApi> checkoutApiProvider, Provider<BookedOrderData> bookedOrderDataProvider, Provider<Analytics> analyticsProvider) {
        this.checkoutApiProvider = checkoutApiProvider;
        this.bookedOrderDataProvider = bookedOrderDataProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OrderStatusRepository get() {
        // The provider order must match the repository constructor's parameter order. This class
        // caches nothing, so every get makes a new repository.
        return newInstance(checkoutApiProvider.get(), bookedOrderDataProvider.get(), analyticsProvider.get());
    }

    public static OrderStatusRepository_Factory create(Provider<CheckoutApi> checkoutApiProvider, Provider<BookedOrderData> bookedOrderDataProvider, Provider<Analytics> analyticsProvider) {
        return new OrderStatusRepository_Factory(checkoutApiProvider, bookedOrderDataProvider, analyticsProvider);
    }

    /**
     * Builds a repository from values the caller already has, with no providers involved.
     */
    public static OrderStatusRepository newInstance(CheckoutApi checkoutApi, BookedOrderData bookedOrderData, Analytics analytics) {
        return new OrderStatusRepository(checkoutApi, bookedOrderData, analytics);
    }
}

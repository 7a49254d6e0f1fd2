/*
 * Creates a RescheduleAvailabilityRepository from an order reference id String and a
 * RescheduleApi. Both are taken fresh from their providers on each get call and passed through
 * newInstance to the repository constructor.
 */
package com.jaldavia.tiqetsapp.reschedule.selection;

import com.jaldavia.tiqetsapp.reschedule.RescheduleApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RescheduleAvailabilityRepository_Factory implements Factory<RescheduleAvailabilityRepository> {
    /**
     * Supplies the order reference id as a plain String, which goes to the repository constructor
     * as its first argument, ahead of the api.
     */
    private final Provider<String> orderReferenceIdProvider;

    private final Provider<RescheduleApi> rescheduleApiProvider;

    public RescheduleAvailabilityRepository_Factory(Provider<String> orderReferenceIdProvider, Provider<RescheduleApi> rescheduleApiProvider) {
        this.orderReferenceIdProvider = orderReferenceIdProvider;
        this.rescheduleApiProvider = rescheduleApiProvider;
    }

    public static RescheduleAvailabilityRepository_Factory create(Provider<String> orderReferenceIdProvider, Provider<RescheduleApi> rescheduleApiProvider) {
        return new RescheduleAvailabilityRepository_Factory(orderReferenceIdProvider, rescheduleApiProvider);
    }

    public static RescheduleAvailabilityRepository newInstance(String orderReferenceId, RescheduleApi rescheduleApi) {
        return new RescheduleAvailabilityRepository(orderReferenceId, rescheduleApi);
    }

    @Override
    public RescheduleAvailabilityRepository get() {
        // No check is made on the id here, so whatever String the provider returns, an empty one
        // included, reaches the repository unchanged.
        return newInstance(this.orderReferenceIdProvider.get(), this.rescheduleApiProvider.get());
    }
}

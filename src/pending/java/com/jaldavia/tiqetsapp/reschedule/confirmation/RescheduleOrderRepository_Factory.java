/*
 * Creates a RescheduleOrderRepository from the confirmation data, a saved-state Bundle, a
 * RescheduleApi, a TripsRepository and Analytics. Each get call reads the five providers once, in
 * constructor order, and passes the values through newInstance to the repository constructor.
 * Every call therefore yields a new repository.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.reschedule.RescheduleApi;
import com.jaldavia.tiqetsapp.trips.TripsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RescheduleOrderRepository_Factory implements Factory<RescheduleOrderRepository> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<RescheduleConfirmationData> rescheduleConfirmationDataProvider;

    private final Provider<RescheduleApi> rescheduleApiProvider;

    /**
     * Supplies the saved-instance-state Bundle. The factory forwards the provider's value
     * unchanged and never inspects it, so any handling of an empty or missing Bundle rests with
     * the repository.
     */
    private final Provider<Bundle> savedInstanceStateProvider;

    private final Provider<TripsRepository> tripsRepositoryProvider;

    /**
     * Takes the data provider first and the Bundle second, the same order that newInstance and the
     * repository constructor use.
     */
    public RescheduleOrderRepository_Factory(Provider<RescheduleConfirmationData> rescheduleConfirmationDataProvider, Provider<Bundle> savedInstanceStateProvider, Provider<RescheduleApi> rescheduleApiProvider, Provider<TripsRepository> tripsRepositoryProvider, Provider<Analytics> analyticsProvider) {
        this.rescheduleConfirmationDataProvider = rescheduleConfirmationDataProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.rescheduleApiProvider = rescheduleApiProvider;
        this.tripsRepositoryProvider = tripsRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static RescheduleOrderRepository_Factory create(Provider<RescheduleConfirmationData> rescheduleConfirmationDataProvider, Provider<Bundle> savedInstanceStateProvider, Provider<RescheduleApi> rescheduleApiProvider, Provider<TripsRepository> tripsRepositoryProvider, Provider<Analytics> analyticsProvider) {
        return new RescheduleOrderRepository_Factory(rescheduleConfirmationDataProvider, savedInstanceStateProvider, rescheduleApiProvider, tripsRepositoryProvider, analyticsProvider);
    }

    public static RescheduleOrderRepository newInstance(RescheduleConfirmationData rescheduleConfirmationData, Bundle bundle, RescheduleApi rescheduleApi, TripsRepository tripsRepository, Analytics analytics) {
        return new RescheduleOrderRepository(rescheduleConfirmationData, bundle, rescheduleApi, tripsRepository, analytics);
    }

    @Override
    public RescheduleOrderRepository get() {
        // The Bundle is read right after the confirmation data and before the api, the trips
        // repository and analytics.
        return newInstance(this.rescheduleConfirmationDataProvider.get(), this.savedInstanceStateProvider.get(), this.rescheduleApiProvider.get(), this.tripsRepositoryProvider.get(), this.analyticsProvider.get());
    }
}

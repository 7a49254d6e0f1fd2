/*
 * Builds UpcomingOrdersMapper objects from three dependencies: a TripsRepository, a SystemTime and
 * an AnalyticsScreen. The constructor or create captures the three providers once. Each get then
 * resolves all three and passes them to newInstance, which calls the mapper's constructor with
 * them in the same order.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.SystemTime;


import dagger.internal.Factory;

public final class UpcomingOrdersMapper_Factory implements Factory<UpcomingOrdersMapper> {
    private final Provider<TripsRepository> tripsRepositoryProvider;

    private final Provider<SystemTime> systemTimeProvider;

    private final Provider<AnalyticsScreen> screenProvider;

    public UpcomingOrdersMapper_Factory(Provider<TripsRepository> tripsRepositoryProvider,
            Provider<SystemTime> systemTimeProvider, Provider<AnalyticsScreen> screenProvider) {
        this.tripsRepositoryProvider = tripsRepositoryProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public UpcomingOrdersMapper get() {
        // The providers are resolved left to right, trips repository, then system time, then
        // screen, and a failure in any of them stops construction before the mapper exists.
        return newInstance(tripsRepositoryProvider.get(), systemTimeProvider.get(), screenProvider.get());
    }

    public static UpcomingOrdersMapper_Factory create(Provider<TripsRepository> tripsRepositoryProvider,
            Provider<SystemTime> systemTimeProvider, Provider<AnalyticsScreen> screenProvider) {
        return new UpcomingOrdersMapper_Factory(tripsRepositoryProvider, systemTimeProvider, screenProvider);
    }

    public static UpcomingOrdersMapper newInstance(TripsRepository tripsRepository,
            SystemTime systemTime, AnalyticsScreen screen) {
        return new UpcomingOrdersMapper(tripsRepository, systemTime, screen);
    }
}

/*
 * Supplies TripCityInfoRepository instances built around a TripsApi, taken from its provider on
 * each get() or passed straight to newInstance.
 */
package com.jaldavia.tiqetsapp.trips.trip;

import com.jaldavia.tiqetsapp.trips.TripsApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripCityInfoRepository_Factory implements Factory<TripCityInfoRepository> {
    private final Provider<TripsApi> tripsApiProvider;

    public TripCityInfoRepository_Factory(Provider<TripsApi> tripsApiProvider) {
        this.tripsApiProvider = tripsApiProvider;
    }

    @Override
    public TripCityInfoRepository get() {
        // Nothing is cached here; a new repository object is created on every call, wrapping
        // whatever TripsApi the provider returns.
        return newInstance(tripsApiProvider.get());
    }

    public static TripCityInfoRepository_Factory create(Provider<TripsApi> tripsApiProvider) {
        return new TripCityInfoRepository_Factory(tripsApiProvider);
    }

    public static TripCityInfoRepository newInstance(TripsApi tripsApi) {
        return new TripCityInfoRepository(tripsApi);
    }
}

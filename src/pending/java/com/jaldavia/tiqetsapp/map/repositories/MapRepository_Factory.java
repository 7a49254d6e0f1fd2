/*
 * Creates MapRepository objects for dependency injection. The three fields hold sources for a
 * MapApi, a LocationHelper and a CurrencyRepository. Each get() call asks all three for a value
 * and hands them to newInstance, which runs the MapRepository constructor, so nothing is cached
 * here.
 */
package com.jaldavia.tiqetsapp.map.repositories;

import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;

import j.b.b;

import n.a.a;

public final class MapRepository_Factory implements b<MapRepository> {
    private final a<MapApi> mapApiProvider;
    private final a<LocationHelper> locationHelperProvider;
    private final a<CurrencyRepository> currencyRepositoryProvider;

    public MapRepository_Factory(a<MapApi> mapApiProvider, a<LocationHelper> locationHelperProvider, a<CurrencyRepository> currencyRepositoryProvider) {
        this.mapApiProvider = mapApiProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
    }

    public static MapRepository_Factory create(a<MapApi> mapApiProvider, a<LocationHelper> locationHelperProvider, a<CurrencyRepository> currencyRepositoryProvider) {
        return new MapRepository_Factory(mapApiProvider, locationHelperProvider, currencyRepositoryProvider);
    }

    /**
     * Usable without the factory when all three dependencies are already at hand.
     */
    public static MapRepository newInstance(MapApi mapApi, LocationHelper locationHelper, CurrencyRepository currencyRepository) {
        return new MapRepository(mapApi, locationHelper, currencyRepository);
    }

    @Override
    public MapRepository get() {
        // Dependencies are fetched in constructor order, once per call.
        return newInstance(this.mapApiProvider.get(), this.locationHelperProvider.get(), this.currencyRepositoryProvider.get());
    }
}

/*
 * Creates HomeMapPresenter objects from five dependencies, each held as its own stored a source:
 * the view, the map repository, the location helper, analytics and the navigation. get draws one
 * value from each source and passes them to newInstance, which calls the presenter constructor in
 * that same order. newInstance can also be used directly when the values are already built.
 */
package com.jaldavia.tiqetsapp.discovery.productmap;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.map.repositories.MapRepository;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;

import j.b.b;

import n.a.a;

public final class HomeMapPresenter_Factory implements b<HomeMapPresenter> {
    private final a<Analytics> analyticsProvider;
    private final a<LocationHelper> locationHelperProvider;
    private final a<HomeMapNavigation> navigationProvider;
    private final a<MapRepository> mapRepoProvider;
    private final a<HomeMapView> viewProvider;

    /**
     * The constructor only stores the sources; nothing is fetched until get runs.
     */
    public HomeMapPresenter_Factory(a<HomeMapView> viewProvider, a<MapRepository> mapRepoProvider, a<LocationHelper> locationHelperProvider, a<Analytics> analyticsProvider, a<HomeMapNavigation> navigationProvider) {
        this.viewProvider = viewProvider;
        this.mapRepoProvider = mapRepoProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
    }

    public static HomeMapPresenter_Factory create(a<HomeMapView> viewProvider, a<MapRepository> mapRepoProvider, a<LocationHelper> locationHelperProvider, a<Analytics> analyticsProvider, a<HomeMapNavigation> navigationProvider) {
        return new HomeMapPresenter_Factory(viewProvider, mapRepoProvider, locationHelperProvider, analyticsProvider, navigationProvider);
    }

    public static HomeMapPresenter newInstance(HomeMapView homeMapView, MapRepository mapRepository, LocationHelper locationHelper, Analytics analytics, HomeMapNavigation homeMapNavigation) {
        return new HomeMapPresenter(homeMapView, mapRepository, locationHelper, analytics, homeMapNavigation);
    }

    @Override
    public HomeMapPresenter get() {
        // The sources are queried in argument order on every call, so each get builds a new
        // presenter and asks each source again.
        return newInstance(this.viewProvider.get(), this.mapRepoProvider.get(), this.locationHelperProvider.get(), this.analyticsProvider.get(), this.navigationProvider.get());
    }
}

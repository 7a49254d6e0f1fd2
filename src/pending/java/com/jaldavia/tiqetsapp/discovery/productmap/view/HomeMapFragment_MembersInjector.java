/*
 * Fills five dependencies into an already created HomeMapFragment by assigning its fields
 * directly, which requires those fields to be visible from this package. injectMembers draws one
 * value from each stored source and hands it to the matching static inject method. Those static
 * methods can also be called one at a time to set a single field. The fragment's fields stay unset
 * until injectMembers or the inject methods run.
 */
package com.jaldavia.tiqetsapp.discovery.productmap.view;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.discovery.productmap.HomeMapPresenter;
import com.jaldavia.tiqetsapp.feature.FeatureManager;
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource;
import com.jaldavia.tiqetsapp.util.location.LocationPermissionHelper;

import j.a;

public final class HomeMapFragment_MembersInjector implements a<HomeMapFragment> {
    private final n.a.a<CrashlyticsLogger> crashlyticsLoggerProvider;
    private final n.a.a<FeatureManager> featureManagerProvider;
    private final n.a.a<LocationPermissionHelper> locationPermissionHelperProvider;
    private final n.a.a<MapIdlingResource> mapIdlingResourceProvider;
    private final n.a.a<HomeMapPresenter> presenterProvider;

    /**
     * Only stores the sources; no value is fetched until injectMembers is called.
     */
    public HomeMapFragment_MembersInjector(n.a.a<HomeMapPresenter> presenterProvider, n.a.a<LocationPermissionHelper> locationPermissionHelperProvider, n.a.a<MapIdlingResource> mapIdlingResourceProvider, n.a.a<CrashlyticsLogger> crashlyticsLoggerProvider, n.a.a<FeatureManager> featureManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.locationPermissionHelperProvider = locationPermissionHelperProvider;
        this.mapIdlingResourceProvider = mapIdlingResourceProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
        this.featureManagerProvider = featureManagerProvider;
    }

    /**
     * Returns the injector typed as a<HomeMapFragment>, the interface this class implements.
     */
    public static a<HomeMapFragment> create(n.a.a<HomeMapPresenter> presenterProvider, n.a.a<LocationPermissionHelper> locationPermissionHelperProvider, n.a.a<MapIdlingResource> mapIdlingResourceProvider, n.a.a<CrashlyticsLogger> crashlyticsLoggerProvider, n.a.a<FeatureManager> featureManagerProvider) {
        return new HomeMapFragment_MembersInjector(presenterProvider, locationPermissionHelperProvider, mapIdlingResourceProvider, crashlyticsLoggerProvider, featureManagerProvider);
    }

    /**
     * Overwrites any value already in the field; a null argument is stored as is.
     */
    public static void injectCrashlyticsLogger(HomeMapFragment homeMapFragment, CrashlyticsLogger crashlyticsLogger) {
        homeMapFragment.crashlyticsLogger = crashlyticsLogger;
    }

    public static void injectFeatureManager(HomeMapFragment homeMapFragment, FeatureManager featureManager) {
        homeMapFragment.featureManager = featureManager;
    }

    public static void injectLocationPermissionHelper(HomeMapFragment homeMapFragment, LocationPermissionHelper locationPermissionHelper) {
        homeMapFragment.locationPermissionHelper = locationPermissionHelper;
    }

    public static void injectMapIdlingResource(HomeMapFragment homeMapFragment, MapIdlingResource mapIdlingResource) {
        homeMapFragment.mapIdlingResource = mapIdlingResource;
    }

    /**
     * The presenter field is written first by injectMembers, before the four helpers.
     */
    public static void injectPresenter(HomeMapFragment homeMapFragment, HomeMapPresenter homeMapPresenter) {
        homeMapFragment.presenter = homeMapPresenter;
    }

    /**
     * Each call asks every source again and overwrites all five fields, presenter first and
     * feature manager last, so a second call replaces the objects set by the first.
     */
    public void injectMembers(HomeMapFragment homeMapFragment) {
        injectPresenter(homeMapFragment, this.presenterProvider.get());
        injectLocationPermissionHelper(homeMapFragment, this.locationPermissionHelperProvider.get());
        injectMapIdlingResource(homeMapFragment, this.mapIdlingResourceProvider.get());
        injectCrashlyticsLogger(homeMapFragment, this.crashlyticsLoggerProvider.get());
        injectFeatureManager(homeMapFragment, this.featureManagerProvider.get());
    }
}

/*
 * Supplies NearbyProductsNavigation objects, each built around the NearbyProductsActivity that the
 * injected provider returns.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts;

import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class NearbyProductsNavigation_Factory implements Factory<NearbyProductsNavigation> {
    private final Provider<NearbyProductsActivity> activityProvider;

    public NearbyProductsNavigation_Factory(Provider<NearbyProductsActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NearbyProductsNavigation_Factory create(Provider<NearbyProductsActivity> activityProvider) {
        return new NearbyProductsNavigation_Factory(activityProvider);
    }

    /**
     * Direct construction for callers that already hold the activity.
     */
    public static NearbyProductsNavigation newInstance(NearbyProductsActivity activity) {
        return new NearbyProductsNavigation(activity);
    }

    /**
     * Creates a new navigation object on every call, fetching the activity from the provider each
     * time.
     */
    @Override
    public NearbyProductsNavigation get() {
        return newInstance(activityProvider.get());
    }
}

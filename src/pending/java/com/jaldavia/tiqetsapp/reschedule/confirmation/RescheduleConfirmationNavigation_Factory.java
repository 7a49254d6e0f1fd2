/*
 * Builds a RescheduleConfirmationNavigation around a RescheduleConfirmationActivity obtained from
 * the stored Provider, constructing a new navigation object on every get call.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RescheduleConfirmationNavigation_Factory implements Factory<RescheduleConfirmationNavigation> {
    private final Provider<RescheduleConfirmationActivity> activityProvider;

    public RescheduleConfirmationNavigation_Factory(Provider<RescheduleConfirmationActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static RescheduleConfirmationNavigation_Factory create(Provider<RescheduleConfirmationActivity> activityProvider) {
        return new RescheduleConfirmationNavigation_Factory(activityProvider);
    }

    public static RescheduleConfirmationNavigation newInstance(RescheduleConfirmationActivity activity) {
        return new RescheduleConfirmationNavigation(activity);
    }

    @Override
    public RescheduleConfirmationNavigation get() {
        // The activity is taken from the provider at the moment get runs and passed to the
        // navigation constructor. This factory caches neither the activity nor the navigation.
        return newInstance(this.activityProvider.get());
    }
}

/*
 * Builds a RescheduleSelectionPresenter from an order reference id, an availability repository, a
 * dialogs helper, a Context, a LocaleHelper, Analytics and a saved-state Bundle. One Provider is
 * stored per dependency. Each get call resolves all seven once and passes them through newInstance
 * to the presenter constructor, producing a new presenter every time.
 */
package com.jaldavia.tiqetsapp.reschedule.selection;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.reschedule.RescheduleDialogsHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RescheduleSelectionPresenter_Factory implements Factory<RescheduleSelectionPresenter> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<RescheduleDialogsHelper> dialogsHelperProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    /**
     * The order reference id arrives as a plain String. RescheduleAvailabilityRepository_Factory
     * also takes its id from a Provider<String>, so both depend on how the graph binds that
     * String.
     */
    private final Provider<String> orderReferenceIdProvider;

    private final Provider<RescheduleAvailabilityRepository> repositoryProvider;

    /**
     * The saved-state Bundle is read last in get and forwarded unchanged, with no check for an
     * empty or missing Bundle.
     */
    private final Provider<Bundle> savedInstanceStateProvider;

    /**
     * Parameter order differs from field order. create, newInstance and get all follow the order
     * used here.
     */
    public RescheduleSelectionPresenter_Factory(Provider<String> orderReferenceIdProvider, Provider<RescheduleAvailabilityRepository> repositoryProvider, Provider<RescheduleDialogsHelper> dialogsHelperProvider, Provider<Context> contextProvider, Provider<LocaleHelper> localeHelperProvider, Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
        this.orderReferenceIdProvider = orderReferenceIdProvider;
        this.repositoryProvider = repositoryProvider;
        this.dialogsHelperProvider = dialogsHelperProvider;
        this.contextProvider = contextProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.analyticsProvider = analyticsProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    public static RescheduleSelectionPresenter_Factory create(Provider<String> orderReferenceIdProvider, Provider<RescheduleAvailabilityRepository> repositoryProvider, Provider<RescheduleDialogsHelper> dialogsHelperProvider, Provider<Context> contextProvider, Provider<LocaleHelper> localeHelperProvider, Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
        return new RescheduleSelectionPresenter_Factory(orderReferenceIdProvider, repositoryProvider, dialogsHelperProvider, contextProvider, localeHelperProvider, analyticsProvider, savedInstanceStateProvider);
    }

    public static RescheduleSelectionPresenter newInstance(String orderReferenceId, RescheduleAvailabilityRepository rescheduleAvailabilityRepository, RescheduleDialogsHelper rescheduleDialogsHelper, Context context, LocaleHelper localeHelper, Analytics analytics, Bundle bundle) {
        return new RescheduleSelectionPresenter(orderReferenceId, rescheduleAvailabilityRepository, rescheduleDialogsHelper, context, localeHelper, analytics, bundle);
    }

    @Override
    public RescheduleSelectionPresenter get() {
        // The repository is resolved before the Context and LocaleHelper, so any work its
        // construction does happens first.
        return newInstance(this.orderReferenceIdProvider.get(), this.repositoryProvider.get(), this.dialogsHelperProvider.get(), this.contextProvider.get(), this.localeHelperProvider.get(), this.analyticsProvider.get(), this.savedInstanceStateProvider.get());
    }
}

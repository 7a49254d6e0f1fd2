/*
 * Creates HomePresenter objects by pulling four dependencies from providers: a
 * RemoteSettingsRepository, a TripsTabBadgeUnseenTripsRepository, a saved-instance Bundle and a
 * DranebexWrapper. get and newInstance both end in the same constructor call, with arguments in
 * constructor order.
 */
package com.jaldavia.tiqetsapp.discovery.home;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;

import dagger.internal.Factory;
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final javax.inject.Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider;

    private final javax.inject.Provider<TripsTabBadgeUnseenTripsRepository> unseenTripsRepositoryProvider;

    /**
     * The Bundle is passed through untouched; this factory does no null check, so handling a
     * missing saved state is left to HomePresenter.
     */
    private final javax.inject.Provider<Bundle> savedInstanceStateProvider;

    /**
     * Holds the DranebexWrapper that reaches HomePresenter as its chatHelper argument.
     */
    private final javax.inject.Provider<DranebexWrapper> chatHelperProvider;

    public HomePresenter_Factory(
            javax.inject.Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
            javax.inject.Provider<TripsTabBadgeUnseenTripsRepository> unseenTripsRepositoryProvider,
            javax.inject.Provider<Bundle> savedInstanceStateProvider, javax.inject.Provider<DranebexWrapper> chatHelperProvider) {
        this.remoteSettingsRepositoryProvider = remoteSettingsRepositoryProvider;
        this.unseenTripsRepositoryProvider = unseenTripsRepositoryProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.chatHelperProvider = chatHelperProvider;
    }

    public static HomePresenter_Factory create(
            javax.inject.Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
            javax.inject.Provider<TripsTabBadgeUnseenTripsRepository> unseenTripsRepositoryProvider,
            javax.inject.Provider<Bundle> savedInstanceStateProvider, javax.inject.Provider<DranebexWrapper> chatHelperProvider) {
        return new HomePresenter_Factory(remoteSettingsRepositoryProvider, unseenTripsRepositoryProvider, savedInstanceStateProvider, chatHelperProvider);
    }

    /**
     * Calls the constructor directly with ready-made arguments, for callers that already hold all
     * four dependencies.
     */
    public static HomePresenter newInstance(RemoteSettingsRepository remoteSettingsRepository,
            TripsTabBadgeUnseenTripsRepository unseenTripsRepository, Bundle savedInstanceState,
            DranebexWrapper chatHelper) {
        return new HomePresenter(remoteSettingsRepository, unseenTripsRepository, savedInstanceState, chatHelper);
    }

    /**
     * Every call queries all four providers in parameter order and builds a new HomePresenter, so
     * presenters share state only if the providers return shared objects.
     */
    @Override
    public HomePresenter get() {
        return newInstance(remoteSettingsRepositoryProvider.get(), unseenTripsRepositoryProvider.get(), savedInstanceStateProvider.get(), chatHelperProvider.get());
    }
}

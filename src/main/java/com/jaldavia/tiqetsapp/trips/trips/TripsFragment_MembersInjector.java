/*
 * Injects a TripsFragment's presenter and viewFactory fields after the fragment has been
 * constructed, reading each from its provider once per injectMembers call. Both fields are
 * assigned directly, so they must remain non-private members in this package.
 */
package com.jaldavia.tiqetsapp.trips.trips;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TripsFragment_MembersInjector implements MembersInjector<TripsFragment> {
    private final Provider<TripsPresenter> presenterProvider;
    private final Provider<TripsFragmentViewFactory> viewFactoryProvider;

    public TripsFragment_MembersInjector(Provider<TripsPresenter> presenterProvider, Provider<TripsFragmentViewFactory> viewFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    public static MembersInjector<TripsFragment> create(Provider<TripsPresenter> presenterProvider, Provider<TripsFragmentViewFactory> viewFactoryProvider) {
        return new TripsFragment_MembersInjector(presenterProvider, viewFactoryProvider);
    }

    @Override
    public void injectMembers(TripsFragment instance) {
        // Each provider is asked for a value on every injection, so injecting the same fragment
        // twice replaces both fields with fresh provider results.
        injectPresenter(instance, presenterProvider.get());
        injectViewFactory(instance, viewFactoryProvider.get());
    }

    public static void injectPresenter(TripsFragment instance, TripsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewFactory(TripsFragment instance, TripsFragmentViewFactory viewFactory) {
        instance.viewFactory = viewFactory;
    }
}

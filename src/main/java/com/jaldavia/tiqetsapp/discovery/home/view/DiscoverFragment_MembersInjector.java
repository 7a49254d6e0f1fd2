/*
 * Fills the presenter and viewFactory fields of an existing DiscoverFragment from two providers.
 * It assigns the fields directly, so they must stay non-private and visible from this package.
 * injectMembers fetches and stores the presenter first, then the view factory, and must run before
 * the fragment reads either field.
 */
package com.jaldavia.tiqetsapp.discovery.home.view;

import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter;

import dagger.MembersInjector;
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
    private final javax.inject.Provider<DiscoverPresenter> presenterProvider;

    private final javax.inject.Provider<DiscoverFragmentViewFactory> viewFactoryProvider;

    public DiscoverFragment_MembersInjector(javax.inject.Provider<DiscoverPresenter> presenterProvider,
            javax.inject.Provider<DiscoverFragmentViewFactory> viewFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    public static MembersInjector<DiscoverFragment> create(
            javax.inject.Provider<DiscoverPresenter> presenterProvider,
            javax.inject.Provider<DiscoverFragmentViewFactory> viewFactoryProvider) {
        return new DiscoverFragment_MembersInjector(presenterProvider, viewFactoryProvider);
    }

    /**
     * No null check is made, so whatever a provider returns is stored as is.
     */
    @Override
    public void injectMembers(DiscoverFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectViewFactory(instance, viewFactoryProvider.get());
    }

    /**
     * Static setters let a caller set one field without building an injector or touching the other
     * field.
     */
    public static void injectPresenter(DiscoverFragment instance, DiscoverPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewFactory(DiscoverFragment instance,
            DiscoverFragmentViewFactory viewFactory) {
        instance.viewFactory = viewFactory;
    }
}

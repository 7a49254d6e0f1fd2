/*
 * Lets a TripsFragmentView be built for a fragment chosen at runtime. create(fragment) hands the
 * fragment to TripsFragmentView_Factory, which adds the injected presenter, notification helper
 * and binders.
 */
package com.jaldavia.tiqetsapp.trips.trips;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class TripsFragmentViewFactory_Impl implements TripsFragmentViewFactory {
    private final TripsFragmentView_Factory delegateFactory;

    public TripsFragmentViewFactory_Impl(TripsFragmentView_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TripsFragmentView create(BaseFragment fragment) {
        return delegateFactory.get(fragment);
    }

    public static Provider<TripsFragmentViewFactory> create(TripsFragmentView_Factory delegateFactory) {
        return InstanceFactory.create(new TripsFragmentViewFactory_Impl(delegateFactory));
    }

    /**
     * Gives the same result as the other static create, but typed as Dagger's internal Provider.
     * Both wrap one Impl in an InstanceFactory, so every get() returns that single object.
     */
    public static dagger.internal.Provider<TripsFragmentViewFactory> createFactoryProvider(TripsFragmentView_Factory delegateFactory) {
        return InstanceFactory.create(new TripsFragmentViewFactory_Impl(delegateFactory));
    }
}

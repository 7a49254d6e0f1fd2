/*
 * Implements DiscoverFragmentViewFactory by passing each create call's BaseFragment to a
 * DiscoverFragmentView_Factory, which adds the other dependencies from its providers. The static
 * methods wrap one new instance in Dagger's InstanceFactory, so the returned provider hands back
 * that same factory object on every get.
 */
package com.jaldavia.tiqetsapp.discovery.home.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
public final class DiscoverFragmentViewFactory_Impl implements DiscoverFragmentViewFactory {
    private final DiscoverFragmentView_Factory delegateFactory;

    public DiscoverFragmentViewFactory_Impl(DiscoverFragmentView_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DiscoverFragmentView create(BaseFragment baseFragment) {
        return delegateFactory.get(baseFragment);
    }

    /**
     * Same result as create below, but typed as Dagger's own Provider rather than
     * javax.inject.Provider.
     */
    public static dagger.internal.Provider<DiscoverFragmentViewFactory> createFactoryProvider(
            DiscoverFragmentView_Factory delegateFactory) {
        return InstanceFactory.create(new DiscoverFragmentViewFactory_Impl(delegateFactory));
    }

    public static Provider<DiscoverFragmentViewFactory> create(
            DiscoverFragmentView_Factory delegateFactory) {
        return InstanceFactory.create(new DiscoverFragmentViewFactory_Impl(delegateFactory));
    }
}

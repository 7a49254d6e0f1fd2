/*
 * Creates HomeMapNavigation objects from a fragment and an ErrorNavigation, each drawn from its
 * own stored a source. get fetches both values and hands them to newInstance, which can also be
 * called directly with objects that are already built.
 */
package com.jaldavia.tiqetsapp.discovery.productmap;

import androidx.fragment.app.Fragment;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import j.b.b;

import n.a.a;

public final class HomeMapNavigation_Factory implements b<HomeMapNavigation> {
    private final a<ErrorNavigation> errorNavigationProvider;
    private final a<Fragment> fragmentProvider;

    /**
     * The parameter order, fragment before error navigation, must match the callers of create, not
     * the order of the fields above.
     */
    public HomeMapNavigation_Factory(a<Fragment> fragmentProvider, a<ErrorNavigation> errorNavigationProvider) {
        this.fragmentProvider = fragmentProvider;
        this.errorNavigationProvider = errorNavigationProvider;
    }

    public static HomeMapNavigation_Factory create(a<Fragment> fragmentProvider, a<ErrorNavigation> errorNavigationProvider) {
        return new HomeMapNavigation_Factory(fragmentProvider, errorNavigationProvider);
    }

    public static HomeMapNavigation newInstance(Fragment fragment, ErrorNavigation errorNavigation) {
        return new HomeMapNavigation(fragment, errorNavigation);
    }

    @Override
    public HomeMapNavigation get() {
        // Both sources are queried on every call, fragment first, and each call constructs a new
        // HomeMapNavigation.
        return newInstance(this.fragmentProvider.get(), this.errorNavigationProvider.get());
    }
}

/*
 * Builds OrderReschedulingNavigation objects from an Activity provider and an ErrorNavigation
 * provider. get() reads the activity first, then the error navigation, and passes both to
 * newInstance, which calls the navigation constructor. create and the constructor only store the
 * providers, and no navigation object is cached.
 */
package com.jaldavia.tiqetsapp.rescheduling;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

public final class OrderReschedulingNavigation_Factory implements ic.b_2<OrderReschedulingNavigation> {
    private final ld.a_2<Activity> activityProvider;

    private final ld.a_2<ErrorNavigation> errorNavigationProvider;

    public OrderReschedulingNavigation_Factory(
            ld.a_2<Activity> activityProvider,
            ld.a_2<ErrorNavigation> errorNavigationProvider) {
        this.activityProvider = activityProvider;
        this.errorNavigationProvider = errorNavigationProvider;
    }

    public static OrderReschedulingNavigation_Factory create(
            ld.a_2<Activity> activityProvider,
            ld.a_2<ErrorNavigation> errorNavigationProvider) {
        return new OrderReschedulingNavigation_Factory(activityProvider, errorNavigationProvider);
    }

    /**
     * Lets a caller build the navigation from values it already has, with no provider involved.
     */
    public static OrderReschedulingNavigation newInstance(Activity activity,
                                                          ErrorNavigation errorNavigation) {
        return new OrderReschedulingNavigation(activity, errorNavigation);
    }

    @Override
    public OrderReschedulingNavigation get() {
        return newInstance(activityProvider.get(), errorNavigationProvider.get());
    }
}

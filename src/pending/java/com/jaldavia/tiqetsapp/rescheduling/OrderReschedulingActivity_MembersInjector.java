/*
 * Sets the presenter and locale helper fields of an existing OrderReschedulingActivity. The two
 * providers are kept from construction. injectMembers reads each provider once, presenter first
 * and locale helper second, and passes each value to its own static setter.
 */
package com.jaldavia.tiqetsapp.rescheduling;

import com.jaldavia.tiqetsapp.util.LocaleHelper;

public final class OrderReschedulingActivity_MembersInjector implements hc.a_2<OrderReschedulingActivity> {
    private final ld.a_2<OrderReschedulingPresenter> presenterProvider;

    private final ld.a_2<LocaleHelper> localeHelperProvider;

    public OrderReschedulingActivity_MembersInjector(
            ld.a_2<OrderReschedulingPresenter> presenterProvider,
            ld.a_2<LocaleHelper> localeHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    public static hc.a_2<OrderReschedulingActivity> create(
            ld.a_2<OrderReschedulingPresenter> presenterProvider,
            ld.a_2<LocaleHelper> localeHelperProvider) {
        return new OrderReschedulingActivity_MembersInjector(presenterProvider, localeHelperProvider);
    }

    @Override
    public void injectMembers(OrderReschedulingActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectLocaleHelper(instance, localeHelperProvider.get());
    }

    /**
     * Assigns the field directly, overwriting any earlier value. Calling injectMembers twice on
     * one activity replaces both fields with whatever the providers return on that second call.
     */
    public static void injectPresenter(OrderReschedulingActivity instance,
                                       OrderReschedulingPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Uses the same direct assignment as injectPresenter, here for the locale helper field.
     */
    public static void injectLocaleHelper(OrderReschedulingActivity instance,
                                          LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }
}

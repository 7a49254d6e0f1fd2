/*
 * Assembles a TripsFragmentView from a BaseFragment given by the caller plus three injected
 * dependencies. It does not implement Dagger's Factory, because get needs the fragment argument;
 * TripsFragmentViewFactory_Impl calls get(fragment) for code that holds only the factory
 * interface.
 */
package com.jaldavia.tiqetsapp.trips.trips;

import com.jaldavia.tiqetsapp.base.BaseFragment;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;

import javax.inject.Provider;

public final class TripsFragmentView_Factory {
    private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
    private final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;
    private final Provider<TripsPresenter> presenterProvider;

    /**
     * Parameters arrive in the order presenter, notification helper, binders, which differs from
     * the field declaration order. create and newInstance follow the same presenter-first order.
     */
    public TripsFragmentView_Factory(Provider<TripsPresenter> presenterProvider, Provider<NotificationSettingsHelper> notificationSettingsHelperProvider, Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
        this.presenterProvider = presenterProvider;
        this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
        this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    }

    public TripsFragmentView get(BaseFragment fragment) {
        // The fragment is used as given, while the other three are fetched from their providers at
        // this moment, so each view gets whatever those bindings return now.
        return newInstance(fragment, presenterProvider.get(), notificationSettingsHelperProvider.get(), defaultViewHolderBindersProvider.get());
    }

    public static TripsFragmentView_Factory create(Provider<TripsPresenter> presenterProvider, Provider<NotificationSettingsHelper> notificationSettingsHelperProvider, Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
        return new TripsFragmentView_Factory(presenterProvider, notificationSettingsHelperProvider, defaultViewHolderBindersProvider);
    }

    public static TripsFragmentView newInstance(BaseFragment fragment, TripsPresenter presenter, NotificationSettingsHelper notificationSettingsHelper, DefaultViewHolderBinders defaultViewHolderBinders) {
        return new TripsFragmentView(fragment, presenter, notificationSettingsHelper, defaultViewHolderBinders);
    }
}

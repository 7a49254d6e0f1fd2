/*
 * Fills three fields of an existing HomeActivity, presenter, rateAppPromptHelper and
 * smartAndroidScheduler, each from its own provider. The fields are assigned directly, so they
 * must remain non-private and reachable from this package. The activity must have injectMembers
 * called on it before it reads any of them, since nothing here sets them lazily.
 */
package com.jaldavia.tiqetsapp.discovery.home.view;

import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;
import com.jaldavia.tiqetsapp.discovery.home.HomePresenter;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;

import dagger.MembersInjector;
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final javax.inject.Provider<HomePresenter> presenterProvider;

    private final javax.inject.Provider<RateAppPromptHelper> rateAppPromptHelperProvider;

    private final javax.inject.Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider;

    public HomeActivity_MembersInjector(javax.inject.Provider<HomePresenter> presenterProvider,
            javax.inject.Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
            javax.inject.Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider) {
        this.presenterProvider = presenterProvider;
        this.rateAppPromptHelperProvider = rateAppPromptHelperProvider;
        this.smartAndroidSchedulerProvider = smartAndroidSchedulerProvider;
    }

    public static MembersInjector<HomeActivity> create(javax.inject.Provider<HomePresenter> presenterProvider,
            javax.inject.Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
            javax.inject.Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider) {
        return new HomeActivity_MembersInjector(presenterProvider, rateAppPromptHelperProvider, smartAndroidSchedulerProvider);
    }

    /**
     * Providers are queried in a fixed order, presenter, then rateAppPromptHelper, then
     * smartAndroidScheduler; each provider is called once per injection and its result is stored
     * with no null check.
     */
    @Override
    public void injectMembers(HomeActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectRateAppPromptHelper(instance, rateAppPromptHelperProvider.get());
        injectSmartAndroidScheduler(instance, smartAndroidSchedulerProvider.get());
    }

    /**
     * The three static setters each write one field, so a caller holding ready-made objects can
     * inject them one at a time without providers.
     */
    public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRateAppPromptHelper(HomeActivity instance,
            RateAppPromptHelper rateAppPromptHelper) {
        instance.rateAppPromptHelper = rateAppPromptHelper;
    }

    public static void injectSmartAndroidScheduler(HomeActivity instance,
            SmartAndroidScheduler smartAndroidScheduler) {
        instance.smartAndroidScheduler = smartAndroidScheduler;
    }
}

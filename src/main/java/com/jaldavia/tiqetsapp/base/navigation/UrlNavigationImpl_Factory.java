/*
 * Supplies UrlNavigationImpl instances for dependency injection. The public constructor and create
 * take seven providers in a fixed order: Activity, coupon repository, settings repository,
 * currency repository, active combi deals repository, crash logger and DranebexWrapper. get()
 * resolves each provider in that same order and passes the values to newInstance. newInstance then
 * forwards them by position to the UrlNavigationImpl constructor.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import android.app.Activity;

import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.SettingsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UrlNavigationImpl_Factory implements Factory<UrlNavigationImpl> {
    /**
     * The fields are declared alphabetically, not in constructor order. The constructor assigns
     * each one by name, so reordering these declarations changes nothing.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;
    private final Provider<CouponRepository> couponRepositoryProvider;
    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<DranebexWrapper> dranebexProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Each parameter has a different type argument, so swapping two providers here fails to
     * compile rather than miswiring silently. Keep this order in step with create, get and
     * newInstance.
     */
    public UrlNavigationImpl_Factory(Provider<Activity> activityProvider, Provider<CouponRepository> couponRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<DranebexWrapper> dranebexProvider) {
        this.activityProvider = activityProvider;
        this.couponRepositoryProvider = couponRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.activeCombiDealsRepositoryProvider = activeCombiDealsRepositoryProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
        this.dranebexProvider = dranebexProvider;
    }

    @Override // Provider
    public UrlNavigationImpl get() {
        // Every get() call asks all seven providers again, so unscoped dependencies are created
        // fresh for each UrlNavigationImpl. If any provider throws, construction stops before the
        // constructor runs.
        return newInstance(this.activityProvider.get(), this.couponRepositoryProvider.get(), this.settingsRepositoryProvider.get(), this.currencyRepositoryProvider.get(), this.activeCombiDealsRepositoryProvider.get(), this.crashlyticsLoggerProvider.get(), this.dranebexProvider.get());
    }

    public static UrlNavigationImpl_Factory create(Provider<Activity> activityProvider, Provider<CouponRepository> couponRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<DranebexWrapper> dranebexProvider) {
        return new UrlNavigationImpl_Factory(activityProvider, couponRepositoryProvider, settingsRepositoryProvider, currencyRepositoryProvider, activeCombiDealsRepositoryProvider, crashlyticsLoggerProvider, dranebexProvider);
    }

    /**
     * This is static, so callers that already hold resolved dependencies can build an instance
     * without a factory. Its argument order matches the UrlNavigationImpl constructor.
     */
    public static UrlNavigationImpl newInstance(Activity activity, CouponRepository couponRepository, SettingsRepository settingsRepository, CurrencyRepository currencyRepository, ActiveCombiDealsRepository activeCombiDealsRepository, CrashlyticsLogger crashlyticsLogger, DranebexWrapper dranebex) {
        return new UrlNavigationImpl(activity, couponRepository, settingsRepository, currencyRepository, activeCombiDealsRepository, crashlyticsLogger, dranebex);
    }
}

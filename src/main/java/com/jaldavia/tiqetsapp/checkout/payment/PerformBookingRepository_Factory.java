/*
 * Builds PerformBookingRepository objects from six providers: saved state, the booking API, the
 * ongoing-payment repository, an opened-URLs tracker, a RiskifiedHelper and a CrashlyticsLogger.
 * get() resolves them in that order and passes them to newInstance(), which calls the constructor.
 * No instance is retained, so each call yields a new repository. PaymentPresenter_Factory asks for
 * one of these for each presenter it builds.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PerformBookingRepository_Factory implements Factory<PerformBookingRepository> {
    private final Provider<Bundle> savedInstanceStateProvider;

    private final Provider<PerformBookingApi> performBookingApiProvider;

    /**
     * JaldaviaDropInService_MembersInjector asks for the same type, so the booking flow and the
     * drop-in service share one object only if this binding returns the same instance to both.
     */
    private final Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;

    private final Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;

    /**
     * PaymentPresenter_Factory requests a RiskifiedHelper too, so the presenter and this
     * repository see one helper only under a scoped binding.
     */
    private final Provider<RiskifiedHelper> riskifiedHelperProvider;

    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public PerformBookingRepository_Factory(Provider<Bundle> savedInstanceStateProvider,
                                            Provider<PerformBookingApi> performBookingApiProvider,
                                            Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider,
                                            Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
                                            Provider<RiskifiedHelper> riskifiedHelperProvider,
                                            Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.performBookingApiProvider = performBookingApiProvider;
        this.ongoingPaymentRepositoryProvider = ongoingPaymentRepositoryProvider;
        this.openedUrlsTrackerProvider = openedUrlsTrackerProvider;
        this.riskifiedHelperProvider = riskifiedHelperProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    public static PerformBookingRepository_Factory create(
            Provider<Bundle> savedInstanceStateProvider,
            Provider<PerformBookingApi> performBookingApiProvider,
            Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider,
            Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
            Provider<RiskifiedHelper> riskifiedHelperProvider,
            Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        return new PerformBookingRepository_Factory(savedInstanceStateProvider, performBookingApiProvider, ongoingPaymentRepositoryProvider, openedUrlsTrackerProvider, riskifiedHelperProvider, crashlyticsLoggerProvider);
    }

    /**
     * The argument order mirrors the PerformBookingRepository constructor, so callers with
     * resolved values can build a repository here without providers.
     */
    public static PerformBookingRepository newInstance(Bundle savedInstanceState,
                                                       PerformBookingApi performBookingApi,
                                                       OngoingPaymentRepository ongoingPaymentRepository,
                                                       OpenedUrlsTracker openedUrlsTracker,
                                                       RiskifiedHelper riskifiedHelper,
                                                       CrashlyticsLogger crashlyticsLogger) {
        return new PerformBookingRepository(savedInstanceState, performBookingApi, ongoingPaymentRepository, openedUrlsTracker, riskifiedHelper, crashlyticsLogger);
    }

    /**
     * If any provider throws, the providers after it in the argument list are not asked, and no
     * repository is built.
     */
    @Override
    public PerformBookingRepository get() {
        // The OngoingPaymentRepository provider is read on each call. Its factory builds a new
        // instance every time, so this repository sees the same payment state as
        // JaldaviaDropInService only when that binding is scoped.
        return newInstance(savedInstanceStateProvider.get(), performBookingApiProvider.get(), ongoingPaymentRepositoryProvider.get(), openedUrlsTrackerProvider.get(), riskifiedHelperProvider.get(), crashlyticsLoggerProvider.get());
    }
}

/*
 * Dagger factory for DefaultHttpHeadersHandler. The constructor only stores thirteen providers.
 * get resolves each one, in the same order as the handler's constructor parameters, and passes the
 * values to newInstance, which calls that constructor. create is a static route to the factory
 * constructor, so the parameter order must stay identical across create, the constructor, get and
 * newInstance.
 */
package com.jaldavia.tiqetsapp;

import android.content.Context;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeIdHelper;
import com.jaldavia.tiqetsapp.braze.BrazeHelper;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DefaultHttpHeadersHandler on every get() from the values the providers give then.
 */
public final class DefaultHttpHeadersHandler_Factory implements Factory<DefaultHttpHeadersHandler> {
  /**
   * One provider per handler constructor argument, kept unresolved so that nothing is built until
   * get runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * The only String provider; its second position is what ties it to the versionName parameter.
   */
  private final Provider<String> versionNameProvider;

  /**
   * Yields a boxed Long that newInstance takes as a primitive long, so a null from this provider
   * throws NullPointerException inside get.
   */
  private final Provider<Long> versionCodeProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<UserTokensRepository> userTokensRepositoryProvider;

  private final Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;

  private final Provider<AmplitudeIdHelper> amplitudeIdHelperProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<AbTestFeatureManager> abTestFeatureManagerProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory resolves no
   * dependency.
   */
  public DefaultHttpHeadersHandler_Factory(Provider<Context> contextProvider, Provider<String> versionNameProvider, Provider<Long> versionCodeProvider, Provider<LocaleHelper> localeHelperProvider, Provider<UserTokensRepository> userTokensRepositoryProvider, Provider<VisitedPagesTracker> visitedPagesTrackerProvider, Provider<OpenedUrlsTracker> openedUrlsTrackerProvider, Provider<AmplitudeIdHelper> amplitudeIdHelperProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider, Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider, Provider<BrazeHelper> brazeHelperProvider, Provider<AbTestFeatureManager> abTestFeatureManagerProvider) {
    // Assignments only; a null provider is not checked here and would fail later when get calls
    // it.
    this.contextProvider = contextProvider;
    this.versionNameProvider = versionNameProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.userTokensRepositoryProvider = userTokensRepositoryProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
    this.openedUrlsTrackerProvider = openedUrlsTrackerProvider;
    this.amplitudeIdHelperProvider = amplitudeIdHelperProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.activeCombiDealsRepositoryProvider = activeCombiDealsRepositoryProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.abTestFeatureManagerProvider = abTestFeatureManagerProvider;
  }

  @Override
  public DefaultHttpHeadersHandler get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // each once per call. A provider that throws stops the call before the later providers are
    // asked. With unscoped providers, every call also builds new dependencies.
    return newInstance(contextProvider.get(), versionNameProvider.get(), versionCodeProvider.get(), localeHelperProvider.get(), userTokensRepositoryProvider.get(), visitedPagesTrackerProvider.get(), openedUrlsTrackerProvider.get(), amplitudeIdHelperProvider.get(), currencyRepositoryProvider.get(), lastKnownLocationRepositoryProvider.get(), activeCombiDealsRepositoryProvider.get(), brazeHelperProvider.get(), abTestFeatureManagerProvider.get());
  }

  /**
   * Static entry that only calls the constructor, passing the providers in the same order.
   */
  public static DefaultHttpHeadersHandler_Factory create(Provider<Context> contextProvider, Provider<String> versionNameProvider, Provider<Long> versionCodeProvider, Provider<LocaleHelper> localeHelperProvider, Provider<UserTokensRepository> userTokensRepositoryProvider, Provider<VisitedPagesTracker> visitedPagesTrackerProvider, Provider<OpenedUrlsTracker> openedUrlsTrackerProvider, Provider<AmplitudeIdHelper> amplitudeIdHelperProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider, Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider, Provider<BrazeHelper> brazeHelperProvider, Provider<AbTestFeatureManager> abTestFeatureManagerProvider) {
    return new DefaultHttpHeadersHandler_Factory(contextProvider, versionNameProvider, versionCodeProvider, localeHelperProvider, userTokensRepositoryProvider, visitedPagesTrackerProvider, openedUrlsTrackerProvider, amplitudeIdHelperProvider, currencyRepositoryProvider, lastKnownLocationRepositoryProvider, activeCombiDealsRepositoryProvider, brazeHelperProvider, abTestFeatureManagerProvider);
  }

  /**
   * Builds from values already resolved and passes them to the constructor unchanged and in the
   * same order.
   */
  public static DefaultHttpHeadersHandler newInstance(Context context, String versionName, long versionCode, LocaleHelper localeHelper, UserTokensRepository userTokensRepository, VisitedPagesTracker visitedPagesTracker, OpenedUrlsTracker openedUrlsTracker, AmplitudeIdHelper amplitudeIdHelper, CurrencyRepository currencyRepository, LastKnownLocationRepository lastKnownLocationRepository, ActiveCombiDealsRepository activeCombiDealsRepository, BrazeHelper brazeHelper, AbTestFeatureManager abTestFeatureManager) {
    return new DefaultHttpHeadersHandler(context, versionName, versionCode, localeHelper, userTokensRepository, visitedPagesTracker, openedUrlsTracker, amplitudeIdHelper, currencyRepository, lastKnownLocationRepository, activeCombiDealsRepository, brazeHelper, abTestFeatureManager);
  }
}

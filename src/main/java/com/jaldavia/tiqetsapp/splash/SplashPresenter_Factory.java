/*
 * Assembles a SplashPresenter from thirteen dependencies: the lifecycle owner acting as view, the
 * launch Intent, the URL string, navigation, URL parsing, remote and local settings, tracking,
 * analytics, crash logging and an idling resource. create and the constructor only store one
 * provider per dependency. Each get() call reads all thirteen providers in constructor order and
 * hands the results to newInstance. newInstance is also usable with values already in hand. The
 * argument order in get(), create() and newInstance must match the SplashPresenter constructor
 * position by position.
 */
package com.jaldavia.tiqetsapp.splash;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.espresso.SplashIdlingResource;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Typed as LifecycleOwner rather than a concrete screen type, so any lifecycle owner can fill
   * the view slot.
   */
  private final Provider<LifecycleOwner> viewProvider;

  /**
   * The Intent is passed as is; this class never reads its extras or data.
   */
  private final Provider<Intent> intentProvider;

  /**
   * The only String dependency. This factory does not check it for null or emptiness, so whatever
   * the provider returns reaches the presenter unchanged.
   */
  private final Provider<String> openedWithUrlProvider;

  /**
   * Any Provider<SplashNavigation> fits here, including a SplashNavigation_Factory, because a
   * Factory is itself a Provider.
   */
  private final Provider<SplashNavigation> navigationProvider;

  private final Provider<DynamicUriFetcher> dynamicUriFetcherProvider;

  private final Provider<JaldaviaUrlParser> urlParserProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  /**
   * Kept separate from settingsRepositoryProvider below, and the two are passed in different
   * positions.
   */
  private final Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider;

  private final Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  /**
   * The splash idling resource is passed through unchanged. This factory puts no rule on it.
   */
  private final Provider<SplashIdlingResource> splashIdlingResourceProvider;

  /**
   * Only stores the providers. No provider is called until get() runs, so building the factory has
   * no side effects on the dependencies.
   */
  public SplashPresenter_Factory(Provider<LifecycleOwner> viewProvider,
      Provider<Intent> intentProvider, Provider<String> openedWithUrlProvider,
      Provider<SplashNavigation> navigationProvider,
      Provider<DynamicUriFetcher> dynamicUriFetcherProvider,
      Provider<JaldaviaUrlParser> urlParserProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<SplashIdlingResource> splashIdlingResourceProvider) {
    this.viewProvider = viewProvider;
    this.intentProvider = intentProvider;
    this.openedWithUrlProvider = openedWithUrlProvider;
    this.navigationProvider = navigationProvider;
    this.dynamicUriFetcherProvider = dynamicUriFetcherProvider;
    this.urlParserProvider = urlParserProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.remoteSettingsRepositoryProvider = remoteSettingsRepositoryProvider;
    this.openedUrlsTrackerProvider = openedUrlsTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.splashIdlingResourceProvider = splashIdlingResourceProvider;
  }

  @Override
  public SplashPresenter get() {
    // The providers are read left to right. If one throws, the later ones are never called and no
    // presenter is built. Each call yields a new SplashPresenter, but whether its dependencies are
    // shared depends on what each provider returns.
    return newInstance(viewProvider.get(), intentProvider.get(), openedWithUrlProvider.get(), navigationProvider.get(), dynamicUriFetcherProvider.get(), urlParserProvider.get(), remoteConfigurationProvider.get(), remoteSettingsRepositoryProvider.get(), openedUrlsTrackerProvider.get(), settingsRepositoryProvider.get(), analyticsProvider.get(), crashlyticsLoggerProvider.get(), splashIdlingResourceProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same thirteen providers in the same
   * order.
   */
  public static SplashPresenter_Factory create(Provider<LifecycleOwner> viewProvider,
      Provider<Intent> intentProvider, Provider<String> openedWithUrlProvider,
      Provider<SplashNavigation> navigationProvider,
      Provider<DynamicUriFetcher> dynamicUriFetcherProvider,
      Provider<JaldaviaUrlParser> urlParserProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<SplashIdlingResource> splashIdlingResourceProvider) {
    return new SplashPresenter_Factory(viewProvider, intentProvider, openedWithUrlProvider, navigationProvider, dynamicUriFetcherProvider, urlParserProvider, remoteConfigurationProvider, remoteSettingsRepositoryProvider, openedUrlsTrackerProvider, settingsRepositoryProvider, analyticsProvider, crashlyticsLoggerProvider, splashIdlingResourceProvider);
  }

  /**
   * Lets callers such as tests build a presenter from ready values, skipping the providers.
   */
  public static SplashPresenter newInstance(LifecycleOwner view, Intent intent,
      String openedWithUrl, SplashNavigation navigation, DynamicUriFetcher dynamicUriFetcher,
      JaldaviaUrlParser urlParser, RemoteConfiguration remoteConfiguration,
      RemoteSettingsRepository remoteSettingsRepository,
      OpenedUrlsTracker openedUrlsTracker, SettingsRepository settingsRepository,
      Analytics analytics, CrashlyticsLogger crashlyticsLogger,
      SplashIdlingResource splashIdlingResource) {
    // A plain positional pass-through. For example, swapping urlParser and remoteConfiguration
    // here would change which object the presenter receives in those two slots.
    return new SplashPresenter(view, intent, openedWithUrl, navigation, dynamicUriFetcher, urlParser, remoteConfiguration, remoteSettingsRepository, openedUrlsTracker, settingsRepository, analytics, crashlyticsLogger, splashIdlingResource);
  }
}

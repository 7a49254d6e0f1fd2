/*
 * Builds DiscoverNavigation objects for Dagger from six collaborators: a Context, the
 * DiscoverFragment, a SettingsRepository, a NotificationSettingsHelper, Analytics and
 * UrlNavigation. The constructor and create only store providers. get() resolves each one and
 * hands them to newInstance, which calls the DiscoverNavigation constructor directly. No null
 * check is applied to the result, since a constructor call cannot yield null.
 */
package com.jaldavia.tiqetsapp.discovery.home;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragment;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverNavigation_Factory implements Factory<DiscoverNavigation> {
  private final Provider<Context> contextProvider;

  /**
   * The fragment is resolved at get() time, not when the factory is built, so it must be
   * obtainable from the graph by then.
   */
  private final Provider<DiscoverFragment> fragmentProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public DiscoverNavigation_Factory(Provider<Context> contextProvider,
      Provider<DiscoverFragment> fragmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<UrlNavigation> urlNavigationProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  /**
   * The six providers must be passed in this exact order, which matches both the constructor and
   * DiscoverNavigation's own parameters.
   */
  public static DiscoverNavigation_Factory create(Provider<Context> contextProvider,
      Provider<DiscoverFragment> fragmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<UrlNavigation> urlNavigationProvider) {
    return new DiscoverNavigation_Factory(contextProvider, fragmentProvider, settingsRepositoryProvider, notificationSettingsHelperProvider, analyticsProvider, urlNavigationProvider);
  }

  /**
   * Constructs DiscoverNavigation from already-built objects without touching any provider;
   * arguments pass straight through in the same order.
   */
  public static DiscoverNavigation newInstance(Context context, DiscoverFragment fragment,
      SettingsRepository settingsRepository,
      NotificationSettingsHelper notificationSettingsHelper, Analytics analytics,
      UrlNavigation urlNavigation) {
    return new DiscoverNavigation(context, fragment, settingsRepository, notificationSettingsHelper, analytics, urlNavigation);
  }

  @Override
  public DiscoverNavigation get() {
    // Providers are called left to right, context first and urlNavigation last, once per call;
    // each call returns a new DiscoverNavigation.
    return newInstance(contextProvider.get(), fragmentProvider.get(), settingsRepositoryProvider.get(), notificationSettingsHelperProvider.get(), analyticsProvider.get(), urlNavigationProvider.get());
  }
}

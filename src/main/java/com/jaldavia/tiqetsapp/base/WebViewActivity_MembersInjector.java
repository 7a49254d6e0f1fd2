/*
 * Writes five dependencies straight into the fields of an existing WebViewActivity. Five
 * providers, for the web view loader, crash logger, error navigation, URL navigation and custom
 * tab helper, are stored at construction. injectMembers reads each provider once and writes its
 * value into the matching field through a static inject method. Those static methods also let a
 * caller set a single field by hand.
 */
package com.jaldavia.tiqetsapp.base;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.CustomTabHelper;

import dagger.MembersInjector;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewLoader> loaderProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  private final Provider<CustomTabHelper> customTabHelperProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewLoader> loaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<UrlNavigation> urlNavigationProvider,
      Provider<CustomTabHelper> customTabHelperProvider) {
    this.loaderProvider = loaderProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.errorNavigationProvider = errorNavigationProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.customTabHelperProvider = customTabHelperProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<WebViewActivity> create(Provider<WebViewLoader> loaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<UrlNavigation> urlNavigationProvider,
      Provider<CustomTabHelper> customTabHelperProvider) {
    return new WebViewActivity_MembersInjector(loaderProvider, crashlyticsLoggerProvider, errorNavigationProvider, urlNavigationProvider, customTabHelperProvider);
  }

  /**
   * Each static inject method assigns directly to a field of the activity, so those fields must be
   * visible from this package. The value is stored as given, with no null check.
   */
  public static void injectCrashlyticsLogger(WebViewActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  public static void injectCustomTabHelper(WebViewActivity instance,
      CustomTabHelper customTabHelper) {
    instance.customTabHelper = customTabHelper;
  }

  public static void injectErrorNavigation(WebViewActivity instance,
      ErrorNavigation errorNavigation) {
    instance.errorNavigation = errorNavigation;
  }

  public static void injectLoader(WebViewActivity instance, WebViewLoader loader) {
    instance.loader = loader;
  }

  public static void injectUrlNavigation(WebViewActivity instance, UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Fields are set in a fixed order: loader, logger, error navigation, URL navigation, then
    // custom tab helper. A provider that throws leaves the later fields unset, and calling
    // injectMembers again replaces all five with fresh provider values.
    injectLoader(instance, loaderProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectErrorNavigation(instance, errorNavigationProvider.get());
    injectUrlNavigation(instance, urlNavigationProvider.get());
    injectCustomTabHelper(instance, customTabHelperProvider.get());
  }
}

/*
 * Supplies a ContentGuideActivity with a URL navigation helper and a crash logger through Dagger's
 * MembersInjector contract. The providers are held until injectMembers, which reads each one once
 * and passes the values to static setters that write the activity's fields. Those setters let the
 * fields be set directly, without any provider.
 */
package com.jaldavia.tiqetsapp.contentguide.view;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;
public final class ContentGuideActivity_MembersInjector implements MembersInjector<ContentGuideActivity> {
  private final javax.inject.Provider<UrlNavigation> urlNavigationProvider;

  private final javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ContentGuideActivity_MembersInjector(javax.inject.Provider<UrlNavigation> urlNavigationProvider,
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.urlNavigationProvider = urlNavigationProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * This static factory matches the constructor one to one and adds no checks or caching.
   */
  public static MembersInjector<ContentGuideActivity> create(
      javax.inject.Provider<UrlNavigation> urlNavigationProvider,
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ContentGuideActivity_MembersInjector(urlNavigationProvider, crashlyticsLoggerProvider);
  }

  public static void injectUrlNavigation(ContentGuideActivity instance,
      UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }

  public static void injectCrashlyticsLogger(ContentGuideActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  @Override
  public void injectMembers(ContentGuideActivity instance) {
    // The URL navigation is set before the crash logger. If a provider throws, any field after it
    // stays unset, while earlier fields keep their new values.
    injectUrlNavigation(instance, urlNavigationProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }
}

/*
 * Fills the three injectable fields of a UsefulDownloadActivity from Dagger providers. The
 * constructor or create stores one provider per field, and injectMembers pulls a value from each
 * provider and hands it to the matching static inject method, which writes the field directly. The
 * static methods can also be called on their own to set a single field without any provider.
 */
package com.jaldavia.tiqetsapp.usefuldownloads;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

public final class UsefulDownloadActivity_MembersInjector implements dagger.MembersInjector<UsefulDownloadActivity> {
  /**
   * Held rather than resolved, so each injectMembers call asks the provider again instead of
   * reusing a value fetched at construction.
   */
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<ErrorNavigation> errorNavigationProvider;

  private final javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public UsefulDownloadActivity_MembersInjector(javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ErrorNavigation> errorNavigationProvider,
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.errorNavigationProvider = errorNavigationProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * Same as calling the constructor: nothing is cached, and each call returns a new injector.
   */
  public static dagger.MembersInjector<UsefulDownloadActivity> create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<ErrorNavigation> errorNavigationProvider,
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new UsefulDownloadActivity_MembersInjector(imageLoaderProvider, errorNavigationProvider, crashlyticsLoggerProvider);
  }

  public static void injectCrashlyticsLogger(UsefulDownloadActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    // A plain field write with no check, so whatever is passed, null included, replaces the
    // current value.
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  public static void injectErrorNavigation(UsefulDownloadActivity instance,
      ErrorNavigation errorNavigation) {
    instance.errorNavigation = errorNavigation;
  }

  public static void injectImageLoader(UsefulDownloadActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(UsefulDownloadActivity instance) {
    // Fields are set in image loader, error navigation, crashlytics order, so a provider that
    // throws leaves the later fields unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectErrorNavigation(instance, errorNavigationProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }
}

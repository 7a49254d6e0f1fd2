/*
 * Gives a ProductRatingPickMediaFragment its crash logger. The constructor keeps a Dagger
 * provider, and injectMembers draws one logger from it and assigns it through
 * injectCrashlyticsLogger.
 */
package com.jaldavia.tiqetsapp.productrating;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

public final class ProductRatingPickMediaFragment_MembersInjector implements MembersInjector<ProductRatingPickMediaFragment> {
  private final javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ProductRatingPickMediaFragment_MembersInjector(
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static MembersInjector<ProductRatingPickMediaFragment> create(
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ProductRatingPickMediaFragment_MembersInjector(crashlyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ProductRatingPickMediaFragment instance) {
    // The logger is fetched at injection time, not at construction, so a provider that fails only
    // shows it when a fragment is injected.
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }

  public static void injectCrashlyticsLogger(ProductRatingPickMediaFragment instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }
}

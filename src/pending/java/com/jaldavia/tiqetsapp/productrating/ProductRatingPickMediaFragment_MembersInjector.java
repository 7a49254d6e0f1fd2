package com.jaldavia.tiqetsapp.productrating;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import nn.a_2;

/**
 * Sets the Crashlytics logger field on a ProductRatingPickMediaFragment from its provider.
 */
public final class ProductRatingPickMediaFragment_MembersInjector implements a_2<ProductRatingPickMediaFragment> {
  private final lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ProductRatingPickMediaFragment_MembersInjector(
      lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static a_2<ProductRatingPickMediaFragment> create(
      lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ProductRatingPickMediaFragment_MembersInjector(crashlyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ProductRatingPickMediaFragment instance) {
    // The provider is read on each call and not cached, so repeated injection may assign a
    // different logger.
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }

  public static void injectCrashlyticsLogger(ProductRatingPickMediaFragment instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }
}

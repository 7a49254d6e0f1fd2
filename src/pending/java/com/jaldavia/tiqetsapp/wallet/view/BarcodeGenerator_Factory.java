/*
 * Builds BarcodeGenerator objects that each receive a CrashlyticsLogger. get pulls a logger from
 * the stored provider and passes it to newInstance, which calls the constructor, while create is
 * only a static way to build the factory around a provider.
 */
package com.jaldavia.tiqetsapp.wallet.view;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import ic.Factory;

import ld.Provider;

public final class BarcodeGenerator_Factory implements Factory<BarcodeGenerator> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public BarcodeGenerator_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public BarcodeGenerator get() {
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static BarcodeGenerator_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new BarcodeGenerator_Factory(crashlyticsLoggerProvider);
  }

  public static BarcodeGenerator newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new BarcodeGenerator(crashlyticsLogger);
  }
}

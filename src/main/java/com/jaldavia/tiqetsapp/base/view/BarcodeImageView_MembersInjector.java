/*
 * Fills the barcodeGenerator and crashlyticsLogger fields of an already constructed
 * BarcodeImageView from two javax.inject providers. create wraps the providers in an injector, and
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * only assigns the field. The setters can also be called on their own with ready objects,
 * bypassing the providers.
 */
package com.jaldavia.tiqetsapp.base.view;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeImageView_MembersInjector implements MembersInjector<BarcodeImageView> {
  private final Provider<BarcodeGenerator> barcodeGeneratorProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public BarcodeImageView_MembersInjector(
      Provider<BarcodeGenerator> barcodeGeneratorProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.barcodeGeneratorProvider = barcodeGeneratorProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * The generator is set before the logger, and both providers are asked again on every call, so
   * injecting the same view twice replaces both fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(BarcodeImageView instance) {
    injectBarcodeGenerator(instance, barcodeGeneratorProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }

  public static MembersInjector<BarcodeImageView> create(
      Provider<BarcodeGenerator> barcodeGeneratorProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new BarcodeImageView_MembersInjector(
        barcodeGeneratorProvider, crashlyticsLoggerProvider);
  }

  public static void injectBarcodeGenerator(BarcodeImageView instance,
      BarcodeGenerator barcodeGenerator) {
    instance.barcodeGenerator = barcodeGenerator;
  }

  public static void injectCrashlyticsLogger(BarcodeImageView instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }
}

/*
 * Fills the presenter and crash logger fields of a FullscreenBarcodeActivity under Dagger's
 * MembersInjector contract. One provider per field is stored at construction, and injectMembers
 * takes a value from each and hands it to the matching static setter, which writes the field
 * directly.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

public final class FullscreenBarcodeActivity_MembersInjector implements MembersInjector<FullscreenBarcodeActivity> {
  private final javax.inject.Provider<FullscreenBarcodePresenter> presenterProvider;

  private final javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public FullscreenBarcodeActivity_MembersInjector(javax.inject.Provider<FullscreenBarcodePresenter> presenterProvider,
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static MembersInjector<FullscreenBarcodeActivity> create(
      javax.inject.Provider<FullscreenBarcodePresenter> presenterProvider,
      javax.inject.Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new FullscreenBarcodeActivity_MembersInjector(presenterProvider, crashlyticsLoggerProvider);
  }

  /**
   * The static setters let other injection code set one field without building this object; they
   * assign whatever they are given, null included.
   */
  public static void injectCrashlyticsLogger(FullscreenBarcodeActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  public static void injectPresenter(FullscreenBarcodeActivity instance,
      FullscreenBarcodePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FullscreenBarcodeActivity instance) {
    // The presenter is set before the logger, and each call asks both providers again, so whether
    // instances are shared depends on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }
}

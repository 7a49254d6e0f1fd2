package com.jaldavia.tiqetsapp.trips.fullbarcode;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import nn.a_2;

/**
 * Sets the presenter and crash logger fields on an already created activity, since the system
 * builds activities itself. A fresh value is pulled from each provider on every injection.
 */
public final class FullscreenBarcodeActivity_MembersInjector implements a_2<FullscreenBarcodeActivity> {
  private final lq.a_2<FullscreenBarcodePresenter> presenterProvider;

  private final lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public FullscreenBarcodeActivity_MembersInjector(lq.a_2<FullscreenBarcodePresenter> presenterProvider,
      lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static a_2<FullscreenBarcodeActivity> create(
      lq.a_2<FullscreenBarcodePresenter> presenterProvider,
      lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new FullscreenBarcodeActivity_MembersInjector(presenterProvider, crashlyticsLoggerProvider);
  }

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
    // Presenter is assigned before the logger; both must be set before the activity uses either
    // field.
    injectPresenter(instance, presenterProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }
}

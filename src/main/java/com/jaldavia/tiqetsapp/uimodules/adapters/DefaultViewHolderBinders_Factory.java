/*
 * Supplies DefaultViewHolderBinders to Dagger. It holds providers for an ImageLoader and a
 * CrashlyticsLogger, and get() pulls one of each and hands them to newInstance, which calls the
 * constructor. The static create and newInstance methods let wiring code build the factory, or the
 * object itself, directly.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;


public final class DefaultViewHolderBinders_Factory implements dagger.internal.Factory<DefaultViewHolderBinders> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public DefaultViewHolderBinders_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public DefaultViewHolderBinders get() {
    // The image loader is resolved before the logger, matching the constructor's parameter order.
    return newInstance(imageLoaderProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static DefaultViewHolderBinders_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new DefaultViewHolderBinders_Factory(imageLoaderProvider, crashlyticsLoggerProvider);
  }

  public static DefaultViewHolderBinders newInstance(ImageLoader imageLoader,
      CrashlyticsLogger crashlyticsLogger) {
    return new DefaultViewHolderBinders(imageLoader, crashlyticsLogger);
  }
}

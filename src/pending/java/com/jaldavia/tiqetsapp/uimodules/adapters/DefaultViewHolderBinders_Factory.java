package com.jaldavia.tiqetsapp.uimodules.adapters;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import lq.a_2;

/**
 * Supplies DefaultViewHolderBinders built from an image loader and a logger, both fetched from
 * their providers on every get call.
 */
public final class DefaultViewHolderBinders_Factory implements on.b_2<DefaultViewHolderBinders> {
  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public DefaultViewHolderBinders_Factory(a_2<ImageLoader> imageLoaderProvider,
      a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public DefaultViewHolderBinders get() {
    // Providers are read in constructor order, image loader first, and a fresh binders object is
    // returned each time.
    return newInstance(imageLoaderProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static DefaultViewHolderBinders_Factory create(
      a_2<ImageLoader> imageLoaderProvider,
      a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new DefaultViewHolderBinders_Factory(imageLoaderProvider, crashlyticsLoggerProvider);
  }

  public static DefaultViewHolderBinders newInstance(ImageLoader imageLoader,
      CrashlyticsLogger crashlyticsLogger) {
    return new DefaultViewHolderBinders(imageLoader, crashlyticsLogger);
  }
}

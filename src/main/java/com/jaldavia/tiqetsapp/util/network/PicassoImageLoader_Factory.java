/*
 * Produces PicassoImageLoader objects for injection from an Android Context, a Picasso instance
 * and a CrashlyticsLogger. The factory only stores providers. The three values are resolved once
 * per get() call and handed straight to the loader's constructor through newInstance.
 */
package com.jaldavia.tiqetsapp.util.network;

import android.content.Context;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

public final class PicassoImageLoader_Factory implements Factory<PicassoImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public PicassoImageLoader_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * Nothing is memoized here, so calling get() twice yields two loaders, though they may share one
   * Picasso if that binding returns the same object.
   */
  @Override
  public PicassoImageLoader get() {
    return newInstance(contextProvider.get(), picassoProvider.get(), crashlyticsLoggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers; it adds no checks of its
   * own.
   */
  public static PicassoImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new PicassoImageLoader_Factory(contextProvider, picassoProvider, crashlyticsLoggerProvider);
  }

  public static PicassoImageLoader newInstance(Context context, Picasso picasso,
      CrashlyticsLogger crashlyticsLogger) {
    return new PicassoImageLoader(context, picasso, crashlyticsLogger);
  }
}

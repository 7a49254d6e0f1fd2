/*
 * Builds LightboxPresenter instances for Dagger from four stored providers: the lightbox API,
 * analytics, an Android context and the activity's Input. Each get() fetches one value from each
 * provider, in that order, and hands them to newInstance, which calls the presenter constructor;
 * create is a static form of the constructor.
 */
package com.jaldavia.tiqetsapp.lightbox;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightboxPresenter_Factory implements Factory<LightboxPresenter> {
  private final Provider<LightboxApi> apiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LightboxActivity.Input> lightboxInputProvider;

  public LightboxPresenter_Factory(Provider<LightboxApi> apiProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<LightboxActivity.Input> lightboxInputProvider) {
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.lightboxInputProvider = lightboxInputProvider;
  }

  @Override
  public LightboxPresenter get() {
    // A new presenter is made on every call and nothing is cached, so repeated calls give distinct
    // presenters.
    return newInstance(apiProvider.get(), analyticsProvider.get(), contextProvider.get(), lightboxInputProvider.get());
  }

  public static LightboxPresenter_Factory create(Provider<LightboxApi> apiProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<LightboxActivity.Input> lightboxInputProvider) {
    return new LightboxPresenter_Factory(apiProvider, analyticsProvider, contextProvider, lightboxInputProvider);
  }

  /**
   * Lets a caller build a presenter from ready values without any providers; parameter order
   * follows the presenter constructor.
   */
  public static LightboxPresenter newInstance(LightboxApi api, Analytics analytics, Context context,
      LightboxActivity.Input lightboxInput) {
    return new LightboxPresenter(api, analytics, context, lightboxInput);
  }
}
